/*
 * Request body naming the city for a weather query.
 */
package belneza.com.cn.ui.http.query;

public class SendWeather{

	/**城市*/
	public String city;
}
