/*
 * Forwards the wait time response's retData to the route map's mapHandler as message 44. Error and
 * failure close the loading dialog and show the http_error or http_fail string instead.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.response.ResponseBusWaitTime;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusWaitTimeHandler extends GsonHttpResponseHandler {
	final BusRouteMapActivity activity;

	BusWaitTimeHandler(BusRouteMapActivity busRouteMapActivity, Class c) {
		super(c);
		this.activity = busRouteMapActivity;
	}
	public void handleWaitTime(ResponseBusWaitTime data) {
		Message msg = new Message();
		msg.what = 44;
		// retData is not checked here, so message 44 can carry null.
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
		handleWaitTime((ResponseBusWaitTime) b);
	}

}
