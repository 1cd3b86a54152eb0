/*
 * Plain record of four ints and three strings, with no methods.
 */
package belneza.com.cn.ui.water.model;

public class WaterStationRoadModel {
	public int ri;
	public int d;
	public String dn;
	public String rn;
	public int WaterStation;
	public String WaterTime;
	public int rsi;
}
