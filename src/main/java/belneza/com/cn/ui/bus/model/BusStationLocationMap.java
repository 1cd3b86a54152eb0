/*
 * Plain data holder with two string fields and two double fields, no behaviour.
 */
package belneza.com.cn.ui.bus.model;

public class BusStationLocationMap {
	public String i;
	public String n;
	public double la;
	public double lo;
}
