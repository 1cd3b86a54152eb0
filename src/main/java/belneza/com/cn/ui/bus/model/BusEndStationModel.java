/*
 * Plain data holder: station name, detail text, and latitude and longitude as doubles.
 */
package belneza.com.cn.ui.bus.model;

public class BusEndStationModel {
	public String stationName;
	public String stationDetail;
	public double stationLat;
	public double stationLon;
}
