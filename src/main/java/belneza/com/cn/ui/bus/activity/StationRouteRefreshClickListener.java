/*
 * Refreshes runbus data for the station. It shows the loading dialog, then sends stationNameId to
 * runbus/getByStation with stationHandlerCallback, the same request that case 31 of
 * BusStationMsgHandler sends after the routes load.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusFromStation;

class StationRouteRefreshClickListener extends ClickListener {

	final BusStationMsgListeners listeners;
	StationRouteRefreshClickListener(BusStationMsgListeners busStationMsgListeners) {
		this.listeners = busStationMsgListeners;
	}
	
	@Override
	public void onClick(boolean isSelected, View view) {
		LoadingDialog.getInstance().show(null, listeners.activity, null);
		SendBusFromStation sendBusFromStation = new SendBusFromStation();
		sendBusFromStation.stationNameId = listeners.activity.stationNameId;
		BusController.getInstance().doHttpTask("runbus/getByStation",
				sendBusFromStation, listeners.activity, listeners.activity.stationHandlerCallback);
	}

}
