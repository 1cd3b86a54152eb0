/*
 * Refresh button on the route map: it reruns the line search for gaodeLineId, then lets
 * AppRefreshClickListener do its own click handling.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.ui.activity.AppRefreshClickListener;

class BusRouteLocateClickListener extends AppRefreshClickListener {
	final BusRouteMapListeners listeners;

	BusRouteLocateClickListener(BusRouteMapListeners listeners, AppActivity appActivity) {
		super(appActivity);
		this.listeners = listeners;
	}
	
	@Override
	public void onClick(boolean isSelected, View view) {
		// The search starts before the superclass call.
		listeners.activity.searchBusLine(listeners.activity.gaodeLineId);
		super.onClick(isSelected, view);
	}

}
