/*
 * Passes non-null retData to the adapter's updateRunbus on the UI thread, then attaches the item
 * click listener to the station list.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.bus.http.response.ResponseBusFromSta;

class BusFromStationRunnable implements Runnable {
	final BusFromStationHandler parent;
	private final ResponseBusFromSta response;

	BusFromStationRunnable(BusFromStationHandler handler,
			ResponseBusFromSta data) {
		this.parent = handler;
		this.response = data;
	}
	
	@Override
	public void run() {
		if (response.retData != null) {
			parent.activity.stationAdapter.updateRunbus(response.retData);
		}
		// The listener is attached even when retData is null.
		parent.activity.stationListView
				.setOnItemClickListener(parent.activity.listeners.itemClickListener);
	}
}
