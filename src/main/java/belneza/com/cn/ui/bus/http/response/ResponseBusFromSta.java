/*
 * Response type extending ResponseBase; its retData holds a list of BusFromStation entries.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.http.rawmodel.BusFromStation;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;

public class ResponseBusFromSta  extends ResponseBase{

	public List<BusFromStation> retData;
  
}
