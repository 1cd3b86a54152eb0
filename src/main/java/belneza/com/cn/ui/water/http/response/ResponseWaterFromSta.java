/*
 * Response type extending ResponseBase whose retData holds a list of WaterFromStation entries.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.rawmodel.WaterFromStation;

import java.util.List;

public class ResponseWaterFromSta extends ResponseBase {

	public List<WaterFromStation> retData;
}
