/*
 * Receives a location fix for the map screen. It always flags the activity as located; a valid fix
 * is also stored as currentLatLng and the camera jumps there.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;
import com.gci.nutil.Logger;

class MapLocationListener implements LocationCallback {
	final EndPositionMapActivity activity;

	MapLocationListener(EndPositionMapActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onLocated(MyLocation myLocation) {
		// located is set even when the fix failed. It later adds the "[我的位置]" prefix and gates
		// CameraChangeListener.
		activity.located = true;
		// With an invalid fix the map keeps its current position and currentLatLng is left
		// unchanged.
		if (myLocation.isValid()) {
			Logger.log(getClass().getSimpleName(), "Lat:"
					+ myLocation.getAmLocation().getLatitude() + " Lon:"
					+ myLocation.getAmLocation().getLongitude());
			activity.currentLatLng = new LatLng(myLocation.getAmLocation()
					.getLatitude(), myLocation.getAmLocation().getLongitude());
			// moveCamera jumps instantly at zoom 16, unlike the animated move used by the locate
			// button.
			activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(
					activity.currentLatLng, 16));
		}
	}
}
