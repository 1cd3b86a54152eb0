/*
 * Plain data holder: station id and name strings, a latitude/longitude pair as doubles, and a
 * route number.
 */
package belneza.com.cn.ui.bus.model;

public class BusMapModel {
	public String stationId;
	public String stationName;
	public String stationLong;
	public double stationLat;
	public double stationLon;
	public String routeNumber;
}
