/*
 * Exposes the area congestion summary call under the "congestionIndex" module, through one
 * instance that getInstance creates on first use.
 */
package belneza.com.cn.ui.http.controller;

public class CongestionController extends BaseController{

	public static final String AREA_BRIEF="getShortIndexByArea";
	
	private static CongestionController mCongestionController; 
	
	public CongestionController() {
		super("congestionIndex");
	}
	
	public static CongestionController getInstance(){
		if (mCongestionController==null) {
			mCongestionController=new CongestionController();
		}
		return mCongestionController;
	}
	
}
