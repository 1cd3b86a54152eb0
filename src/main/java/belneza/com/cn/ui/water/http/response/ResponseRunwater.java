/*
 * Response type extending ResponseBase whose retData holds a list of RunWaterModel entries.
 */
package belneza.com.cn.ui.water.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.rawmodel.RunWaterModel;

import java.util.List;

public class ResponseRunwater extends ResponseBase {
	public List<RunWaterModel> retData;
}
