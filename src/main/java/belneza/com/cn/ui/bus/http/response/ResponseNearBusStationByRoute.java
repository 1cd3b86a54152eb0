/*
 * Response type extending ResponseBase; its retData holds one BusNearStationByRouteModel.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.model.BusNearStationByRouteModel;
import belneza.com.cn.ui.http.response.ResponseBase;

/**
 * 获得指定线路上附近站点的信息
 *
 */
public class ResponseNearBusStationByRoute  extends ResponseBase{

	public BusNearStationByRouteModel retData; 
}
