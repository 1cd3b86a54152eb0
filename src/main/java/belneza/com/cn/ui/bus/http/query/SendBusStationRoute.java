/*
 * Query object holding one station-name id, nothing else.
 */
package belneza.com.cn.ui.bus.http.query;

/**获得所有经过该站点的公交线路
 *
 */
public class SendBusStationRoute {
    
    public String stationNameId;
    
}
