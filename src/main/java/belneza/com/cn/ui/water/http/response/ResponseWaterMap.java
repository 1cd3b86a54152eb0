/*
 * Response type extending ResponseBase whose retData holds a list of WaterMapModel entries.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.rawmodel.WaterMapModel;

import java.util.List;

public class ResponseWaterMap extends ResponseBase{
	public List<WaterMapModel> retData;
}
