/*
 * Query for stations near a coordinate on one route; direction defaults to "0".
 */
package belneza.com.cn.ui.bus.http.query;

//* 指定公交线路中，某位置处附近的站点
public class SendNearBusStationByRoute {
    
    public String direction = "0";
    public String routeId;
    public double latitude;
    public double longitude;
}
