/*
 * Request holding a route id, a coordinate and direction defaulting to "0".
 */
package belneza.com.cn.ui.water.http.query;

public class SendNearWaterStationByRoute {
	public String routeId;

	public String direction = "0";

	public double latitude;

	public double longitude;
}
