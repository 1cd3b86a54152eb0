/*
 * Response type extending ResponseBase whose retData holds a list of WaterCollectionModel entries.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

import java.util.List;

public class ResponseWaterCollection extends ResponseBase {
	public List<WaterCollectionModel> retData;
}
