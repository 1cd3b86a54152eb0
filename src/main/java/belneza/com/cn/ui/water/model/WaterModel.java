/*
 * Plain record of string fields, a coordinate pair, an isStation flag and trip.
 */
package belneza.com.cn.ui.water.model;

public class WaterModel {
	public String i;
	public String n;
	public String c;
	public String la;
	public String lo;
	public boolean isStation;
	public String trip;
}
