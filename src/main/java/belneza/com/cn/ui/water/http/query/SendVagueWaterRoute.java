/*
 * Request carrying a single name string for a name-based route lookup.
 */
package belneza.com.cn.ui.water.http.query;

public class SendVagueWaterRoute {

	public String name;
}
