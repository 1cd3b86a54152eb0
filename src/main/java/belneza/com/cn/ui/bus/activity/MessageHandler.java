/*
 * Applies the line screen's background results through this handler, reading most data from
 * BusRouteActivity fields that must be filled before the message arrives; only 42 and 44 carry
 * their data in obj.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;

import belneza.com.cn.ui.bus.http.rawmodel.BusWaitTimeModel;
import belneza.com.cn.ui.bus.http.rawmodel.RunBusModel;

import java.util.List;

/**
 * The replies of the line screen: 41 the stations, 42 the running buses (obj), 43 the station
 * nearest the user, 44 the wait times of the chosen station (obj), 45 the congestion levels,
 * 46 the user located.
 */
class MessageHandler extends Handler {
	final BusRouteActivity activity;

	MessageHandler(BusRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 41:
			activity.runtimeText.setText(activity.routeModel.getRuntime());
			activity.stationText.setText(activity.originStation + "--" + activity.terminalStation);
			activity.selectStation(activity.stationName);
			break;
		case 42:
			// obj must be a List of RunBusModel; the cast is unchecked and the element type is not
			// tested at runtime.
			activity.routeAdapter.setRunBuses((List<RunBusModel>) msg.obj);
			activity.dismissLoading();
			break;
		case 43:
			activity.locationNameText.setText(activity.stationName);
			// The adapter highlight, the list scroll position and the location label all follow
			// selectedIndex, so it must be a valid row when 43 arrives.
			activity.routeAdapter.setSelectedIndex(activity.selectedIndex);
			activity.routeAdapter.refresh();
			activity.routeListView.setSelection(activity.selectedIndex);
			break;
		case 44:
			activity.nearBusView.showNearBus(activity.selectedStation, (BusWaitTimeModel) msg.obj);
			break;
		case 45:
			activity.routeAdapter.refresh();
			break;
		case 46:
			activity.dismissLoading();
			// Once the user is located, loading is dismissed and the nearby stations are
			// requested.
			activity.loadNearStations();
			break;
		default:
			break;
		}
	}
}
