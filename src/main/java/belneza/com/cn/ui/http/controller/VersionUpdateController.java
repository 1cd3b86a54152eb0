/*
 * Version check call under the "version" module; getInstance creates the controller on first
 * request and returns that same object afterwards.
 */
package belneza.com.cn.ui.http.controller;

public class VersionUpdateController extends BaseController{

	public static final String CHECKNEW="checkNew";
	
	private static VersionUpdateController mVersionUpdateController; 
	
	public VersionUpdateController() {
		super("version");
	}
	
	public static VersionUpdateController getInstance(){
		if (mVersionUpdateController==null) {
			mVersionUpdateController=new VersionUpdateController();
		}
		return mVersionUpdateController;
	}
	
}
