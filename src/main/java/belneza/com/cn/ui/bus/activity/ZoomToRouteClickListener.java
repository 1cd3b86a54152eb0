/*
 * Calls the route map activity's locateWithMarker with its aMap and the value 15; the click state
 * and the view are unused.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ZoomToRouteClickListener extends ClickListener {

	final BusRouteMapListeners listeners;
	
	ZoomToRouteClickListener(BusRouteMapListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		listeners.activity.locateWithMarker(listeners.activity.aMap, 15);
	}

}
