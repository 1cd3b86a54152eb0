package belneza.com.cn.ui.bus.http.rawmodel;

/**
 * Each instance is one element of BusTimeList's list field.
 */
public class BusRouteList {
    public int time;
    public int count;
}
