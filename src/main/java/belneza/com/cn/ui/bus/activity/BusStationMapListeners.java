/*
 * Holds the station map screen's listeners, built once in the constructor: a marker listener that
 * never consumes a tap, and a click listener that finishes the activity.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.AMap.OnMarkerClickListener;

import belneza.com.cn.ui.ClickListener;

class BusStationMapListeners {
	final BusStationMapActivity activity;

	BusStationMapListeners(BusStationMapActivity busStationMapActivity) {
		this.activity = busStationMapActivity;
		markerListener = new NoopMarkerClickListener(this);
		finishListener = new FinishClickListener(this);
	}
	
	OnMarkerClickListener markerListener;

	public ClickListener finishListener;
}
