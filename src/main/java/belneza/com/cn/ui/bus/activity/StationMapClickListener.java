/*
 * Opens BusStationMapActivity for the current station, passing stationNameId and station_name as
 * extras.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class StationMapClickListener extends ClickListener {
	final BusStationMsgListeners listeners;

	StationMapClickListener(BusStationMsgListeners busStationMsgListeners) {
		this.listeners = busStationMsgListeners;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		Intent mapIntent = new Intent(listeners.activity, BusStationMapActivity.class);
		// The key is lineid although the value is the station id, so the map screen has to read it
		// under that name.
		mapIntent.putExtra("lineid", listeners.activity.stationNameId);
		mapIntent.putExtra("station_name", listeners.activity.stationName);
		listeners.activity.startActivity(mapIntent);
	}

}
