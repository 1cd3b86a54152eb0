/*
 * Starts loading the route's map data once AMap reports the map is loaded, by calling loadMapData.
 */
package belneza.com.cn.ui.water.activity;

import com.amap.api.maps2d.AMap;

class MapLoadedListener implements AMap.OnMapLoadedListener{
	final WaterRouteMapActivity	activity;

	MapLoadedListener(WaterRouteMapActivity waterRouteMapActivity) {
		this.activity	= waterRouteMapActivity;
	}

	@Override
	public void onMapLoaded() {
		activity.loadMapData();
	}
}
