package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusStationRoute;

class StationRouteClickListener extends ClickListener {
	final BusStationMsgListeners listeners;

	StationRouteClickListener(BusStationMsgListeners busStationMsgListeners) {
		this.listeners = busStationMsgListeners;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		SendBusStationRoute send = new SendBusStationRoute();
		send.stationNameId = listeners.activity.stationNameId;
		// Retry for the station's route list: sends stationNameId to routeStation/getByStation
		// with routeHandler as the callback. Case 41 of BusStationMsgHandler attaches it to the
		// empty message text. Unlike the runbus refresh, it shows no loading dialog.
		BusController.getInstance().doHttpTask("routeStation/getByStation",
				send, listeners.activity, listeners.activity.routeHandler);
	}

}
