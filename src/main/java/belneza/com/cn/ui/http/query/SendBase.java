/*
 * Envelope sent for every controller call: appid, timestamp, the common parameters as JSON
 * (reqpara), the payload as JSON (data), and a signature. sign must run after the other fields are
 * set; getSignedJson repeats the signing and returns the whole envelope as JSON.
 */
package belneza.com.cn.ui.http.query;

import android.content.Context;

import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.http.SignUtil;

import java.util.Map;
import java.util.TreeMap;

/**http请求bean*/
public class SendBase{
	private String appid = HttpConfig.getAppId();
	public long timestamp;
	public String reqpara;
	public String data;
	private String sign;
	
	public void sign(Context context){
		// TreeMap sorts its keys, so values are joined in the order appid, data, reqpara,
		// timestamp; with timestamp 1000 the string ends in "timestamp1000".
		TreeMap<String, String> data = new TreeMap<String, String>();
		data.put("appid", appid);
		data.put("timestamp", "" + timestamp);
		data.put("reqpara", reqpara);
		data.put("data", this.data);

		StringBuffer stringBuffer = new StringBuffer();
		for (Map.Entry<String, String> entry : data.entrySet()) {
			stringBuffer.append(entry.getKey()).append(entry.getValue());
		}
		
		sign = SignUtil.getSign(context, stringBuffer.toString());
	}
	
	public String getSignedJson(Context context){
		TreeMap<String, String> data = new TreeMap<String, String>();
		data.put("appid", appid);
		data.put("timestamp", "" + timestamp);
		data.put("reqpara", reqpara);
		data.put("data", this.data);

		StringBuffer stringBuffer = new StringBuffer();
		for (Map.Entry<String, String> entry : data.entrySet()) {
			stringBuffer.append(entry.getKey()).append(entry.getValue());
		}
		
		sign = SignUtil.getSign(context, stringBuffer.toString());
		// Gson writes private fields too, so appid and the freshly computed sign appear in the
		// output.
		return HttpConfig.gson.toJson(this);
	}

	@Override
	public String toString() {
		return "{timestamp : " + timestamp 
				+ " appid : "+ appid 
				+ " reqpara : " + reqpara 
				+ " data : " + data + " sign : " + sign;
	}
}
