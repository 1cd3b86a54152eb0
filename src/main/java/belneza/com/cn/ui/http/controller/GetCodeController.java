/*
 * Captcha request and check service names under the "captcha" module; getInstance lazily builds,
 * then reuses, a single controller.
 */
package belneza.com.cn.ui.http.controller;

public class GetCodeController extends BaseController{
	public static final String GET_CODE="getCaptcha";
	public static final String GET_CHECK_CODE="check";
	

	public GetCodeController() {
		super("captcha");
	}

	private static GetCodeController mCodeController;
	
	public static GetCodeController getInstance(){
		if (mCodeController==null) {
			mCodeController=new GetCodeController();
		}
		return mCodeController;
	}
	
}
