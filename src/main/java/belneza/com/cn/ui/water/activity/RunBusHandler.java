/*
 * Receives the runwater list for WaterRouteMapActivity. The error and fail paths hide loading and
 * show a toast before the parent runs. A success wraps retData in message 42 for MapHandler, which
 * shows the list and stops the spinners.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.response.ResponseRunwater;

class RunBusHandler extends GsonHttpResponseHandler{
	final WaterRouteMapActivity	activity;

	RunBusHandler(WaterRouteMapActivity waterRouteMapActivity, Class class1) {
		super(class1);
		this.activity	= waterRouteMapActivity;
	}
	@Override
	public void onError(Exception error) {
		activity.dismissLoading();
		activity.showToast(activity.getString(R.string.http_error));
		super.onError(error);
	}


	@Override
	public void onFail(ResponseBase data) {
		activity.showToast(activity.getString(R.string.http_fail));
		activity.dismissLoading();
		super.onFail(data);
	}

	@Override
	public void onSuccess(Object data) {
		handleRunwater((ResponseRunwater) data);
	}

	public void handleRunwater(ResponseRunwater dataMode) {
		// Posting through the handler moves the list display onto the handler's looper thread.
		Message msg = new Message();
		msg.what = 42;
		msg.obj = dataMode.retData;
		activity.handler.sendMessage(msg);
	}
}
