/*
 * Reply to a broadcast request, carrying a list of BroadcastModel entries in retData.
 */
package belneza.com.cn.ui.traffic.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.traffic.http.rawmodel.BroadcastModel;

import java.util.List;

public class ResponseBroadcast extends ResponseBase {

	public List<BroadcastModel> retData;

}
