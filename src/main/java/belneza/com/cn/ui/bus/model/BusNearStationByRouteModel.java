/*
 * Plain data holder whose five fields are all kept as strings, distance included.
 */
package belneza.com.cn.ui.bus.model;

public class BusNearStationByRouteModel {
	public String i;
	public String n;
	public String lat;
	public String lng;
	public String distance;
	
}
