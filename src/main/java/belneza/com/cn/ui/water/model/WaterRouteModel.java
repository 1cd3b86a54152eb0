/*
 * Plain record of route or station counts and flags. Both water flags and pass_has_water start
 * false, and Water_num and pass_water_num start at zero.
 */
package belneza.com.cn.ui.water.model;

public class WaterRouteModel {
	public int Type;
	public int station_class;
	public int Station_num;
	public String id;
	public String Station;
	public boolean Has_subway = false;
	public boolean Has_water = false;
	public int Water_num = 0;
	public boolean pass_has_water=false;
	public int pass_water_num=0;
	public int road_block;
	public String sni;
}
