/*
 * Holds the service names called under the "user" module, along with a lazily created shared
 * instance returned by getInstance.
 */
package belneza.com.cn.ui.http.controller;

public class UserController extends BaseController{
	
	public final static String LOGIN_USER = "login";
	public final static String ADD_USER = "add";
	public final static String UPDATA_USERDATA="updateUser";
	/**
	 * These two match CollectionController's values, and both controllers use "user", so they
	 * resolve to identical URLs such as /xxt_api/user/userCollect/add.
	 */
	public static final String ADD_COLLECTION="userCollect/add"; 
	public static final String SEARCH_COLLECTION="userCollect/getCollectType";
	/**获取用户资料*/
	public static final String GETUSER_MESSAGE="getUserByID";
	public static final String RESETPWD="resetPwd";
	public static final String ONLINE_DATA="onlineData";
	/**三方登陆注册*/
	public static final String ADD_THIRD_USER="addThirdsys";
	public static final String ADD_THIRD_USER_TEL="addThirdsysTel";
	/**修改密码*/
	public static final String UPDATE_PWD="updatePwd";
	/**游客登陆*/
	public static final String GUESTLOAD="guestLoad";
	
	private static UserController mController;

	public UserController() {
		super("user");
	}
	
	public static UserController getInstance(){
		if(mController==null){
			mController=new UserController();
		}
		return mController;
	}
	
}
