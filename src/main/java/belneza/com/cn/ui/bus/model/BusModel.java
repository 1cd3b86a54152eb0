/*
 * Plain data holder with public fields and no behaviour; other code fills and reads it.
 */
package belneza.com.cn.ui.bus.model;

public class BusModel {
	public String i;
	public String n;
	public String trip;
	public double la;
	public double lo;
	public boolean isStation;
	public String c;

}
