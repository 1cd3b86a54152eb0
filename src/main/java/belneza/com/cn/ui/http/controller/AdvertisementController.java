/*
 * Names the ad-lookup and ad-click services under the "advertise" module and hands out one lazily
 * created instance through getInstance.
 */
package belneza.com.cn.ui.http.controller;

public class AdvertisementController extends BaseController{
	/**根据广告位查询广告*/
	public static final String GET_AD="getAd";
	/**点击广告*/
	public static final String ACTIONCLICK="actionClick";
	
	private static AdvertisementController advertisementController;
	public AdvertisementController() {
		super("advertise");
	}
	
	
	public static AdvertisementController getInstance(){
		if (advertisementController==null) {
			advertisementController=new AdvertisementController();
		}
		return advertisementController;
	}
}
