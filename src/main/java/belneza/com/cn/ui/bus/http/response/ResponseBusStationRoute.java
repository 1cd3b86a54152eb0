/*
 * Response type extending ResponseBase; its retData holds a single BusPassStationRouteModel.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.http.rawmodel.BusPassStationRouteModel;
import belneza.com.cn.ui.http.response.ResponseBase;

/**
 *  获得所有经过该点的线路
 *
 */
public class ResponseBusStationRoute  extends ResponseBase{

   public BusPassStationRouteModel retData;


    
}
