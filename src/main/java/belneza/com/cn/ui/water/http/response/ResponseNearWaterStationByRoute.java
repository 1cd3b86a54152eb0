/*
 * Response type extending ResponseBase whose retData is a single WaterNearStationByRouteModel, not
 * a list.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.model.WaterNearStationByRouteModel;

public class ResponseNearWaterStationByRoute extends ResponseBase {
	public WaterNearStationByRouteModel retData;
}
