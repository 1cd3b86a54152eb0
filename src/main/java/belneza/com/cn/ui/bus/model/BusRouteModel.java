/*
 * Plain data holder; its three boolean flags default to false and the counts Bus_num and
 * pass_bus_num to 0, while run_bus holds a raw RunBusModel from the http.rawmodel package and
 * starts null.
 */
package belneza.com.cn.ui.bus.model;

import belneza.com.cn.ui.bus.http.rawmodel.RunBusModel;

public class BusRouteModel {
    public boolean Has_subway = false;
    public boolean is_brt = false;
    public String id;
    public int Type;
    public boolean Has_bus = false;
    public int bus_type;
    public int Bus_num = 0;
    public boolean pass_has_bus = false;
    public int pass_bus_type;
    public int pass_bus_num = 0;
    public String Station;
    public int Station_num;
    public int road_block;
    public String sni;
    public RunBusModel run_bus;
}
