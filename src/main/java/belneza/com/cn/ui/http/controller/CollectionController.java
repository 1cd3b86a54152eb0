/*
 * Service names for user collections, routed under the "user" module, so ADD_COLLECTION posts to
 * /xxt_api/user/userCollect/add; getInstance creates the shared instance on first call and reuses
 * it after.
 */
package belneza.com.cn.ui.http.controller;

public class CollectionController extends BaseController {
	public static final String ADD_COLLECTION="userCollect/add";
	public static final String CANCEL_COLLECTION="userCollect/cancel";
	public static final String QUERY_COLLECTION="userCollect/getByUID";
	public static final String SEARCH_COLLECTION="userCollect/getCollectType";
	
	
	private static CollectionController mCollectionController;

	public CollectionController() {
		super("user");
	}
	
	public static CollectionController getInstance(){
		if (mCollectionController==null) {
			mCollectionController=new CollectionController();
		}
		return mCollectionController;
	}
	
}
