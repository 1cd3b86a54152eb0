/*
 * Plain data holder of four strings plus a list of RunBusTimeLineStationModel items.
 */
package belneza.com.cn.ui.bus.model;

import belneza.com.cn.ui.bus.http.rawmodel.RunBusTimeLineStationModel;

import java.util.List;

public class RunbusTimelineModel {
	public String t;
	public String n;
	public String nb;
	public String fbt;
	public List<RunBusTimeLineStationModel> l;
}
