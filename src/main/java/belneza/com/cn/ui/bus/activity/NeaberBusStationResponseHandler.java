/*
 * Turns the nearby-station HTTP response into messages for the map screen's handler. A non-null
 * retData goes to message 33 for marker drawing. A null retData, onError and onFail all send 42,
 * the "no stations nearby" toast. onSuccess casts the parsed object to ResponseNeaberBusStation.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;

class NeaberBusStationResponseHandler extends GsonHttpResponseHandler {

	final EndPositionMapActivity	activity;
	
	NeaberBusStationResponseHandler(EndPositionMapActivity activity, TypeToken<?> typeToken) {
        super(typeToken);
        this.activity = activity;
    }
	
	
	public void handleStation(
			ResponseNeaberBusStation responseNeaberBusStation) {
		List<?> data = responseNeaberBusStation.retData;
		// An empty but non-null list still goes out as 33, and EndPositionMapHandler then clears
		// the markers and shows the toast itself.
		if (data != null) {
			Message msg = new Message();
			msg.what = 33;
			msg.obj = data;
			activity.handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 42;
			activity.handler.sendMessage(msg);
		}
	}


	/**
	 * Errors share code 42 with an empty reply, so the user sees the same message in both cases.
	 */
	@Override
	public void onError(Exception e) {
		Message msg = new Message();
		msg.what = 42;
		activity.handler.sendMessage(msg);
	}


	@Override
	public void onFail(ResponseBase responseBase) {
		Message msg = new Message();
		msg.what = 42;
		activity.handler.sendMessage(msg);
	}


	@Override
	public void onSuccess(Object responseBase) {
		handleStation((ResponseNeaberBusStation) responseBase);
	}
}
