/*
 * Exposes the getModule call under the "module" path, with getInstance returning one lazily
 * created controller.
 */
package belneza.com.cn.ui.http.controller;

public class ModuleController extends BaseController{
	public final static String GET_MODULE="getModule";
	private static ModuleController mController;
	
	
	public static ModuleController getInstance(){
		if(mController==null){
			mController=new ModuleController();
		}
		return mController;
	}
	
	public ModuleController() {
		super("module");
	}

}
