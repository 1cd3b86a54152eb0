/*
 * Response type extending ResponseBase whose retData is a single WaterPassStationRouteModel, not a
 * list.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.rawmodel.WaterPassStationRouteModel;

public class ResponseWaterStationRoute extends ResponseBase {
	public WaterPassStationRouteModel retData;
}
