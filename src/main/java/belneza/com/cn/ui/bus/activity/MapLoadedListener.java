/*
 * Draws the chosen bus route once the 2D AMap has loaded. It clears the map, adds a
 * BusRouteOverlay for busPath between startPoint and endPoint, then adds two dotted green walking
 * lines: one from endPoint to endWalkPoint and one from startPoint to startWalkPoint.
 */
package belneza.com.cn.ui.bus.activity;

import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.overlay.BusRouteOverlay;

class MapLoadedListener implements AMap.OnMapLoadedListener 
{
	final BusTranslateMapActivity activity;

	MapLoadedListener(BusTranslateMapActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMapLoaded() 
	{
		// Clearing first means a repeated load does not stack earlier overlays and lines.
		activity.aMap.clear();
		BusRouteOverlay busRouteOverlay = new BusRouteOverlay(activity,
				activity.aMap, activity.busPath, activity.startPoint,
				activity.endPoint);
		busRouteOverlay.removeFromMap();
		busRouteOverlay.addToMap();
		// endPoint, endWalkPoint, startPoint and startWalkPoint must all be non-null here, since
		// each is read with getLatitude. Both lines are opaque green, width 10, dotted.
		activity.aMap.addPolyline(new PolylineOptions().add(
				new LatLng(activity.endPoint.getLatitude(), activity.endPoint
						.getLongitude()),
				new LatLng(activity.endWalkPoint.getLatitude(),
						activity.endWalkPoint.getLongitude())).width(10)
				.color(Color.argb(255, 109, 183, 77)).setDottedLine(true));
		// 添加行走线路
		activity.aMap.addPolyline(new PolylineOptions().add(new LatLng(
				activity.startPoint.getLatitude(), activity.startPoint
						.getLongitude()), new LatLng(
				activity.startWalkPoint.getLatitude(), activity.startWalkPoint
						.getLongitude())).width(10)
				.color(Color.argb(255, 109, 183, 77)).setDottedLine(true));
	}

}
