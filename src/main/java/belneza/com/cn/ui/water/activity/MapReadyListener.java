/*
 * On each location fix, sends LocationInited, which makes RouteDataHandler refresh arrivals unless
 * a refresh is already pending.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class MapReadyListener implements LocationCallback {

	final WaterRouteActivity activity;

	MapReadyListener(final WaterRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocated(final MyLocation location) {
		activity.sendWhat(RouteDataHandler.LocationInited);
	}

}
