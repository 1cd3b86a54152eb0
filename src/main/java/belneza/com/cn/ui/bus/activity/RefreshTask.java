/*
 * Reposts itself every second on the activity's refreshHandler, so the countdown continues until
 * that handler's callbacks are removed.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.bus.http.controller.BusController;

/**
 * The auto-refresh tick of the line screen, once a second: every 30 s the buses of the line are
 * reloaded, and the seconds left are shown in between.
 */
class RefreshTask implements Runnable {
	final BusRouteActivity activity;

	RefreshTask(BusRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		long now = System.currentTimeMillis();
		if (now - activity.refreshTime >= 30 * 1000) {
			activity.refreshTime = now;
			BusController.getInstance().doHttpTask("runbus/getByRouteAndDirection", activity.routeQuery, activity, activity.runBusHandler);
		}
		// Example: 12,400 ms after the last reload, integer division gives 12 and the text reads
		// "18S"; right after a reload it reads "30S".
		activity.refreshText.setText((30 - (now - activity.refreshTime) / 1000) + "S");
		activity.refreshHandler.postDelayed(this, 1000);
	}
}
