/*
 * Builds the traffic map's back and refresh click listeners once, and each keeps this object as
 * its route to the shared activity.
 */
package belneza.com.cn.ui.traffic;

import belneza.com.cn.ui.ClickListener;

class TrafficMapListeners {

	final TrafficMapActivity activity;
	ClickListener backListener;
	ClickListener refreshListener;

	TrafficMapListeners(final TrafficMapActivity activity) {
		this.activity = activity;

		backListener = new TrafficMapBackListener(this);

		refreshListener = new TrafficMapRefreshListener(this);
	}
}
