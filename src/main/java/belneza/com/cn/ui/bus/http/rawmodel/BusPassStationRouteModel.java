/*
 * Response payload combining a name n, an int i and a list of BusStationRoadModel entries.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import belneza.com.cn.ui.bus.model.BusStationRoadModel;

import java.util.List;

/** 
 * 获得所有经过该点的线路 
 *
 */
public class BusPassStationRouteModel {
    
    public String n;//该站点经过的线路名
    public int i;
    public List<BusStationRoadModel> l; //具体的线路
}
