/*
 * Request holding only a stationNameId, the same shape as SendWaterFromStation.
 */
package belneza.com.cn.ui.water.http.query;

public class SendWaterStationRoute {
	public  String stationNameId;
}
