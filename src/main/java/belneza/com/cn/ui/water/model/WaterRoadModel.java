/*
 * Plain record with two string fields, trip and road, and no logic.
 */
package belneza.com.cn.ui.water.model;

public class WaterRoadModel {
	public String trip;
	public String road;
}
