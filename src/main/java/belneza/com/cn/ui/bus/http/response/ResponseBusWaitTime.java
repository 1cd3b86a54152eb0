/*
 * Response type extending ResponseBase whose retData is one BusWaitTimeModel.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.http.rawmodel.BusWaitTimeModel;
import belneza.com.cn.ui.http.response.ResponseBase;

public class ResponseBusWaitTime extends ResponseBase {

	public BusWaitTimeModel retData;
}
