/*
 * Draws the device's current fix on the position map. Each valid location clears the map, adds a
 * marker inflated from a layout at that point, and animates the camera there at zoom 18. A null or
 * invalid location is only logged, and the map stays as it was. MapLocationSource creates a new
 * instance of this callback on each activation.
 */
package belneza.com.cn.ui.bus.activity;

import android.util.Log;
import android.view.LayoutInflater;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.gci.nutil.Logger;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

/**
 * 位置变化回调
 */
class LocationChangedCallback implements LocationCallback {

	/**
	 * 父窗口
	 */
	final MapLocationSource locationSource;

	/**
	 *
	 * @param locationSource
	 * 父窗口
	 */
	LocationChangedCallback(MapLocationSource locationSource) {
		this.locationSource = locationSource;
	}

	@Override
	public void onLocated(MyLocation location) {
		Logger.log("onLocationChanged----AMapLocation");
		if (location != null && location.isValid()) {
				// Clearing removes every overlay, so only one position marker is on the map at a
				// time.
				locationSource.activity.map.clear();// 清理之前的图标
				MarkerOptions markerOption = new MarkerOptions();
				// An anchor of 0.5, 0.8 puts the marker's horizontal centre, at a point near its
				// bottom, on the location.
				markerOption.anchor(0.5f, 0.8f);
				markerOption.draggable(false);
				markerOption.icon(BitmapDescriptorFactory
						.fromView(LayoutInflater.from(locationSource.activity).inflate(
								R.layout.image_locationmap, null)));
				markerOption.position(new LatLng(location
						.getAmLocation().getLatitude(), location
						.getAmLocation().getLongitude()));
				markerOption.visible(true);
				locationSource.activity.map.addMarker(markerOption);
				locationSource.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
						new LatLng(location.getAmLocation().getLatitude(),
								location.getAmLocation().getLongitude()), 18));
			} else {
				String errText = "Location ERR:";
				Log.e("AmapErr", errText);
			}
		}
}
