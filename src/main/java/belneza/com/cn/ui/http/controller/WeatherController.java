/*
 * Weather service names under the "weather" module, each appended to /xxt_api/weather/ to form a
 * URL; getInstance lazily creates one shared controller.
 */
package belneza.com.cn.ui.http.controller;

public class WeatherController extends BaseController{
	
	public static final String ALL="all";
	public static final String FUTURE="future";
	public static final String AIRQUALITY="airquality";
	public static final String SHIKUANG="shikuang";
	public static final String SUGGESTION="suggestion";
	public static final String CITY_CODE="citycode";
	
	/**
	 * Despite its name, caches the WeatherController instance returned by getInstance.
	 */
	private static WeatherController mCollectionController; 
	
	public WeatherController() {
		super("weather"); 
	}
	
	public static WeatherController getInstance(){
		if (mCollectionController==null) {
			mCollectionController=new WeatherController();
		}
		return mCollectionController;
	}
	
}
