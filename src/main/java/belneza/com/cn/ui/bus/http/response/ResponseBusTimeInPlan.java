/*
 * Response type extending ResponseBase; its retData holds one BusTimeInPlan for a trip plan.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.http.rawmodel.BusTimeInPlan;
import belneza.com.cn.ui.http.response.ResponseBase;

/**
 *  出行方案中的时间
 *
 */
public class ResponseBusTimeInPlan extends ResponseBase{

	public BusTimeInPlan retData;
   
}
