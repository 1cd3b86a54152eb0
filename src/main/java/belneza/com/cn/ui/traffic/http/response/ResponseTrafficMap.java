/*
 * Traffic map reply whose retData holds one update time and map URL.
 */
package belneza.com.cn.ui.traffic.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.traffic.http.rawmodel.TrafficMapModel;

/** 交通地图 */
public class ResponseTrafficMap extends ResponseBase {

	public TrafficMapModel retData;
}
