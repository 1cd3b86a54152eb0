/*
 * Weibo reply; WeiboResponseHandler ignores it when retData is null and otherwise turns each entry
 * into a list row.
 */
package belneza.com.cn.ui.traffic.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.traffic.http.rawmodel.WeiboModel;

import java.util.List;

public class ResponseWeibo extends ResponseBase {
	public List<WeiboModel> retData;
}
