/*
 * Turns a weibo reply into rows for the panel's list and hands the finished adapter to the UI
 * thread.
 */
package belneza.com.cn.ui.traffic;

import android.widget.SimpleAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.traffic.http.rawmodel.WeiboModel;
import belneza.com.cn.ui.traffic.http.response.ResponseWeibo;

import java.util.HashMap;

class WeiboResponseHandler extends GsonHttpResponseHandler {

	final WeiboPanel panel;

	WeiboResponseHandler(final WeiboPanel panel, Class clazz) {
		super(clazz);
		this.panel = panel;
	}

	public void handleResponse(ResponseWeibo response) {
		// A missing reply or missing retData leaves the current rows untouched, while an empty
		// retData still clears them and shows no rows.
		if (response == null || response.retData == null) {
			return;
		}
		panel.weiboList.clear();
		for (WeiboModel weibo : response.retData) {
			HashMap<String, Object> data = new HashMap<String, Object>();
			data.put("logo", R.drawable.old_list_ico_1);
			data.put("content", weibo.content);
			panel.weiboList.add(data);
		}
		// The keys map row fields to views: "logo" to weibo_logo and "content" to weibo_text, and
		// every row gets the same logo drawable.
		panel.adapter = new SimpleAdapter(panel.activity, panel.weiboList, R.layout.old_gz_weibo_message,
				new String[] { "logo", "content" }, new int[] { R.id.weibo_logo, R.id.weibo_text });
		// setAdapter is posted to the UI thread, whichever thread delivers the reply.
		panel.activity.runOnUiThread(new WeiboAdapterRunnable(this));
	}

	@Override
	public void onSuccess(Object responseObject) {
		handleResponse((ResponseWeibo) responseObject);
	}

	@Override
	public void onFail(ResponseBase data) {
	}

	@Override
	public void onError(Exception e) {
	}
}
