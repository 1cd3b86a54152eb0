/*
 * Query object carrying one station-name id for a station lookup.
 */
package belneza.com.cn.ui.bus.http.query;

/** 获得所有经过该站点的公交线路 */
public class SendBusFromStation {
    
    public String stationNameId;
}
