/*
 * Response type extending ResponseBase; its retData holds one BusRouteStationModel with its
 * stations.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.http.rawmodel.BusRouteStationModel;
import belneza.com.cn.ui.http.response.ResponseBase;

/**
 *  获取该点的信息
 *
 */
public class ResponseBusStation extends ResponseBase{

    public BusRouteStationModel retData;

}
