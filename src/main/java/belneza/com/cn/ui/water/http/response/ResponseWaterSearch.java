/*
 * Response type extending ResponseBase whose retData holds a list of SearchWaterModel entries.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.ui.model.SearchWaterModel;

import java.util.List;

public class ResponseWaterSearch extends ResponseBase {

	public List<SearchWaterModel> retData;
}
