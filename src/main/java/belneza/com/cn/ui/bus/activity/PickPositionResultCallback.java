/*
 * Receives EndPositionActivity's choice. With non-null data and result code 20, which
 * SearchResultClickListener sets, it reads EXTRA_LAT and EXTRA_LON and animates the map there at
 * zoom 16. Any other code, or no data, leaves the map unchanged.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.base.callback.ActivityResultCallback;

class PickPositionResultCallback extends ActivityResultCallback {
			final PickPositionClickListener holder;

	PickPositionResultCallback(PickPositionClickListener holder,
			int requestCode) {
		super(requestCode);
		this.holder = holder;
	}

	@Override
	public void onActivityResult(int resultCode, Intent data) {
		if (data != null) {
			if (resultCode == 20) {
				// A missing extra defaults to 0, so absent coordinates would move the map to
				// latitude 0, longitude 0.
				double lat = data.getDoubleExtra(
						EndPositionMapActivity.EXTRA_LAT, 0);
				double lon = data.getDoubleExtra(
						EndPositionMapActivity.EXTRA_LON, 0);
				LatLonPoint latLon = new LatLonPoint(lat, lon);
				// The camera move then ends in onCameraChangeFinish, which reverse-geocodes the
				// new centre.
				this.holder.holder.activity.map.animateCamera(CameraUpdateFactory
						.newLatLngZoom(new LatLng(latLon.getLatitude(), latLon
								.getLongitude()), 16f));
			}
		}
	}
}
