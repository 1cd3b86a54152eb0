/*
 * Click listener that finishes BusStationMapActivity through the listeners holder; the click state
 * and the view are ignored.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class FinishClickListener extends ClickListener {
	final BusStationMapListeners listeners;

	FinishClickListener(BusStationMapListeners busStationMapListeners) {
		this.listeners = busStationMapListeners;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		listeners.activity.finish();
	}

}
