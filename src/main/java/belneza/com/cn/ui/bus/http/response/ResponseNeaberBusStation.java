/*
 * Response type extending ResponseBase; its retData holds a list of BusModel entries.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.model.BusModel;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;

/** 
 * 附近公交站
 *
 */
public class ResponseNeaberBusStation extends ResponseBase {

	public List<BusModel>  retData;

	

	
	
}
