/*
 * Response type extending ResponseBase whose retData holds a list of WaterModel entries.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.model.WaterModel;

import java.util.List;

public class ResponseNeaberWaterStation extends ResponseBase {

	public List<WaterModel> retData;

}
