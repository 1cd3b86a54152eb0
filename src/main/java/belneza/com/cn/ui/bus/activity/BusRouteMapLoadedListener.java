/*
 * Starts the bus line search for gaodeLineId once the map has finished loading; the search result
 * then draws the line overlay.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.AMap.OnMapLoadedListener;

class BusRouteMapLoadedListener implements OnMapLoadedListener {
	final BusRouteMapActivity activity;

	BusRouteMapLoadedListener(BusRouteMapActivity busRouteMapActivity) {
		this.activity = busRouteMapActivity;
	}

	@Override
	public void onMapLoaded() {//加载标记
		activity.searchBusLine(activity.gaodeLineId);
	}

}
