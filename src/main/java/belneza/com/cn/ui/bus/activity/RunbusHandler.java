/*
 * Forwards the runbus response's retData to the route map's mapHandler as message 42. Error and
 * failure close the loading dialog and show the http_error or http_fail string instead.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.response.ResponseRunbus;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class RunbusHandler extends GsonHttpResponseHandler {
	final BusRouteMapActivity activity;
	RunbusHandler(BusRouteMapActivity busRouteMapActivity, Class c) {
		super(c);
		this.activity = busRouteMapActivity;
	}

	public void handleRunbus(ResponseRunbus data){
		Message msg = new Message();
		msg.what = 42;
		// retData is not checked, so message 42 can carry null.
		msg.obj = data.retData;
		activity.mapHandler.sendMessage(msg);
	}
	
	@Override
	public void onError(Exception e) {
		activity.dismissLoading();
		activity.showToast(activity.getString(R.string.http_error));
	}

	@Override
	public void onFail(ResponseBase rb) {
		activity.dismissLoading();
		activity.showToast(activity.getString(R.string.http_fail));
	}

	@Override
	public void onSuccess(Object b) {
		handleRunbus((ResponseRunbus)b);
	}

}
