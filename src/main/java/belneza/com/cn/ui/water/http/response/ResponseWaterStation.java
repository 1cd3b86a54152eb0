/*
 * Response type extending ResponseBase whose retData is one WaterRouteStationModel.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.rawmodel.WaterRouteStationModel;

public class ResponseWaterStation extends ResponseBase {
	public WaterRouteStationModel retData;

}
