/*
 * Builds the four map-screen listeners once and keeps them in package fields for the activity to
 * attach. Each listener is given this holder, and the locate listener also gets the activity
 * directly.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import com.amap.api.maps2d.AMap.OnMarkerClickListener;
import com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener;

import belneza.com.cn.ui.ClickListener;

/**
 * Holds the map screen's listeners; each one reaches the activity through this holder rather than
 * directly.
 */
class BusRouteMapListeners {
	/**
	 * This is assigned before any listener is created, so the holder already carries the activity
	 * when the listeners receive it.
	 */
	final BusRouteMapActivity activity;
	BusRouteMapListeners(BusRouteMapActivity busRouteMapActivity) {
		this.activity = busRouteMapActivity;
		// The listeners only keep `this`, so the fields can be filled in any order within the
		// constructor.
		lineSearchListener = new BusRouteSearchListener(this);
		markerClickListener = new BusStationMarkerClickListener(this);
		locateClickListener = new BusRouteLocateClickListener(this,busRouteMapActivity);
		zoomClickListener = new ZoomToRouteClickListener(this);
	}
	
	/**
	 * The constructor fills these fields; they are null only if read during construction before
	 * their assignment.
	 */
	OnBusLineSearchListener lineSearchListener;
	OnMarkerClickListener markerClickListener;
	View.OnClickListener locateClickListener;
	ClickListener zoomClickListener;
}
