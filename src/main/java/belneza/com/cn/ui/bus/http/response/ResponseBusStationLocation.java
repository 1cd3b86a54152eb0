/*
 * Response type extending ResponseBase; its retData holds a list of BusStationLocationMap entries
 * for stations.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.model.BusStationLocationMap;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;

/**
 * 获得所有站的位置信息
 *
 */
public class ResponseBusStationLocation  extends ResponseBase{
      public List<BusStationLocationMap> retData ;

}
