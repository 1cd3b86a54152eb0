/*
 * Handles the station screen's runbus response. Every outcome first starts a CollectUtil
 * collection query that reports to the activity's collectionCallback. A successful body is cast
 * and passed to a BusFromStationRunnable on the UI thread. Error and failure only close the
 * loading dialog.
 */
package belneza.com.cn.ui.bus.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusFromSta;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.util.CollectUtil;

class BusFromStationHandler extends
		GsonHttpResponseHandler {
	final BusStationMsgActivity activity;

	BusFromStationHandler(BusStationMsgActivity busStationMsgActivity,
			TypeToken t) {
		super(t);
		this.activity = busStationMsgActivity;
	}
	
	public void handleFromStation(ResponseBusFromSta data) {
		// This query is issued on all three paths, so the collection check runs whether or not the
		// runbus call succeeded.
		CollectUtil.getInstance().queryCollection(activity, activity.listeners.collectionCallback, "10002");
		activity.runOnUiThread(new BusFromStationRunnable(this, data));
	}

	@Override
	public void onError(Exception e) {
		CollectUtil.getInstance().queryCollection(activity, activity.listeners.collectionCallback, "10002");
		activity.dismissLoading();
	}

	@Override
	public void onFail(ResponseBase rb) {
		CollectUtil.getInstance().queryCollection(activity, activity.listeners.collectionCallback, "10002");
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Object b) {
		handleFromStation((ResponseBusFromSta) b);
	}
	
}
