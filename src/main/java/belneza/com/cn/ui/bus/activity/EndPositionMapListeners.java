/*
 * Builds the map screen's listeners and holds them. Each listener gets this container, so it
 * reaches the activity through the final activity field.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.AdapterView;

import belneza.com.cn.ui.ClickListener;

class EndPositionMapListeners {

	final EndPositionMapActivity activity;

	AdapterView.OnItemClickListener itemClickListener;

	ClickListener cancelListener;

	ClickListener resetListener;

	ClickListener locateListener;

	EndPositionMapListeners(EndPositionMapActivity activity) {
		this.activity = activity;
		cancelListener = new EndPositionMapCloseClickListener(this);
		// itemClickListener is reattached by EndPositionMapHandler and MapStationClickListener
		// each time the station list changes.
		itemClickListener = new MapStationClickListener(this);
		resetListener = new PickPositionClickListener(this);
		locateListener = new EndPositionLocateClickListener(this);
	}
}
