/*
 * Plain data holder; BusStation starts at -2 rather than 0 until other code sets it.
 */
package belneza.com.cn.ui.bus.model;

public class BusStationRoadModel {
    public String BusTime;
    public int ri;
    public String rn;
    public String dn;
    public int d;
    public int BusStation = -2;
    public int rsi;
}
