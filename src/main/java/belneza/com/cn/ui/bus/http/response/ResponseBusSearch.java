/*
 * Response type extending ResponseBase whose retData is one SearchModel.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.http.rawmodel.SearchModel;
import belneza.com.cn.ui.http.response.ResponseBase;

public class ResponseBusSearch extends ResponseBase {

	public SearchModel retData;
	
}
