/*
 * Plain record whose distance and coordinates are all carried as strings.
 */
package belneza.com.cn.ui.water.model;

public class WaterNearStationByRouteModel {
	public String distance;
	public String i;
	public String n;
	public String lat;
	public String lng;
}
