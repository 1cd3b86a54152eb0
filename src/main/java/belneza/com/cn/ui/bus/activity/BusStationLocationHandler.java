/*
 * Turns the station location response into messages for the map activity's mapHandler. Message 2
 * carries a non-empty list of BusStationLocationMap. Message 3 covers an empty or null list, an
 * error or a failure. BusStationMapHandler adds markers on 2 and only closes the loading dialog on
 * 3.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import belneza.com.cn.ui.bus.http.response.ResponseBusStationLocation;
import belneza.com.cn.ui.bus.model.BusStationLocationMap;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusStationLocationHandler extends GsonHttpResponseHandler {
	final BusStationMapActivity activity;

	BusStationLocationHandler(BusStationMapActivity busStationMapActivity,
			TypeToken t) {
		super(t);
		this.activity = busStationMapActivity;
	}

	public void handleLocations(ResponseBusStationLocation data) {
		List<BusStationLocationMap> list = data.retData;
		// An empty or null list goes to 3, so the marker loop in case 2 never receives a null
		// list.
		if (list == null || list.size() == 0) {
			Message msg = new Message();
			msg.what = 3;
			msg.obj = list;
			activity.mapHandler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 2;
			msg.obj = list;
			activity.mapHandler.sendMessage(msg);
		}
	}

	@Override
	public void onError(Exception e) {
		Message msg = new Message();
		msg.what = 3;
		activity.mapHandler.sendMessage(msg);
	}

	@Override
	public void onFail(ResponseBase rb) {
		Message msg = new Message();
		msg.what = 3;
		activity.mapHandler.sendMessage(msg);
	}

	@Override
	public void onSuccess(Object b) {
		handleLocations((ResponseBusStationLocation) b);
	}

}
