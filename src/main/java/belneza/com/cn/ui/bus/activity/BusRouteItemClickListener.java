/*
 * Opens BusRouteActivity for the tapped row of the station's route list, reading that row's
 * BusStationRoadModel from the adapter.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.bus.model.BusStationRoadModel;

class BusRouteItemClickListener implements AdapterView.OnItemClickListener {
	final BusStationMsgListeners listeners;

	BusRouteItemClickListener(BusStationMsgListeners busStationMsgListeners) {
		this.listeners = busStationMsgListeners;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BusStationRoadModel brm = (BusStationRoadModel) parent.getAdapter()
				.getItem(position);
		
		Intent intent = new Intent(listeners.activity, BusRouteActivity.class);
		intent.putExtra("line_name", brm.rn);
		// ri and d are turned into strings by concatenation, so these extras arrive as strings,
		// not numbers.
		intent.putExtra("line_id", brm.ri + "");
		intent.putExtra("line_direction", brm.d + "");
		listeners.activity.startActivity(intent);
	}

}
