/*
 * Raw record holding an int, a string and a list of WaterStationRoadModel entries.
 */
package belneza.com.cn.ui.water.http.rawmodel;

import belneza.com.cn.ui.water.model.WaterStationRoadModel;

import java.util.List;

public class WaterPassStationRouteModel {
	public int i;
	public String n;
	public List<WaterStationRoadModel> l;
}
