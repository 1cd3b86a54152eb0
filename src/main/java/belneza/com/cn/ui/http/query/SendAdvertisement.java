/*
 * Request body whose positoinid takes one of the slot constants below.
 */
package belneza.com.cn.ui.http.query;

public class SendAdvertisement{

	/**首页广告*/
	public static final String MAIN_AD="1";
	/**首页闪屏*/
	public static final String MAIN_SPLASH="9999";
	public String positoinid;
}
