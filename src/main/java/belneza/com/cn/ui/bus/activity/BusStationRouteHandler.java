/*
 * Converts the station route response into stationHandler messages. Message 31 carries retData
 * when both it and its l list exist; message 41 covers a missing list, an error or a failure.
 * BusStationMsgHandler then either fills the list or shows the empty view with a retry.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import belneza.com.cn.ui.bus.http.response.ResponseBusStationRoute;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusStationRouteHandler extends GsonHttpResponseHandler {
	final BusStationMsgActivity activity;

	BusStationRouteHandler(BusStationMsgActivity busStationMsgActivity,
			Class c) {
		super(c);
		this.activity = busStationMsgActivity;
	}

	public void handleRoute(ResponseBusStationRoute data) {
		// Both null checks matter because case 31 reads data.l.size() without checking.
		if (data.retData == null || data.retData.l == null) {
			Message msg = new Message();
			msg.what = 41;
			activity.stationHandler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 31;
			msg.obj = data.retData;
			activity.stationHandler.sendMessage(msg);
		}
	}

	@Override
	public void onError(Exception e) {
		Message msg = new Message();
		msg.what = 41;
		activity.stationHandler.sendMessage(msg);
	}

	@Override
	public void onFail(ResponseBase rb) {
		Message msg = new Message();
		msg.what = 41;
		activity.stationHandler.sendMessage(msg);
	}

	@Override
	public void onSuccess(Object b) {
		handleRoute((ResponseBusStationRoute) b);
	}

}
