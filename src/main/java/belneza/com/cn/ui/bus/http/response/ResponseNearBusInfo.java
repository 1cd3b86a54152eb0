/*
 * Response type extending ResponseBase; its retData maps each string key to a list of
 * NearBusInfoModel entries.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.model.NearBusInfoModel;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;
import java.util.Map;

/**
 * 返回附近站点以及所有公交
 * 
 *
 */
public class ResponseNearBusInfo extends ResponseBase {

	public Map<String, List<NearBusInfoModel>> retData;
}
