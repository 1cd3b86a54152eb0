/*
 * Response type extending ResponseBase; its retData holds a list of SearchAllModel entries.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.ui.model.SearchAllModel;

import java.util.List;

/** 获得所有地点 
 * route
 *
 */
public class ResponseBusLine  extends ResponseBase{
	
	public List<SearchAllModel> retData;
	
}
