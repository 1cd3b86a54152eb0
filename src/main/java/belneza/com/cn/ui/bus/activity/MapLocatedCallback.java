/*
 * Handles the first location result for the position picker. It centres the map on the fix at zoom
 * 18 and then wires up the map: the camera listener, the my-location button and layer,
 * MapLocationSource, zoom controls, logo position, and a GeocodeSearch that reports to the
 * activity's listener.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

/**
 * 地图上定位结果回调
 */
class MapLocatedCallback implements LocationCallback {

	/**
	 * 父窗口
	 */
	final GetPositionMapActivity activity;

	/**
	 *
	 * @param activity
	 * 父窗口
	 */
	MapLocatedCallback(GetPositionMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocated(MyLocation location) {
		// Map setup happens only on a successful fix. Without one, no listeners or geocoder are
		// installed.
		if (location.isValid()) {
			Logger.log(getClass().getSimpleName(),
					"Lat:" + location.getAmLocation().getLatitude()
							+ " Lon:" + location.getAmLocation()
							.getLongitude());

			activity.center = new LatLng(location.getAmLocation()
					.getLatitude(), location.getAmLocation()
					.getLongitude());
			activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(
					activity.center, 18));
			activity.map.setOnCameraChangeListener(activity.cameraListener);

			// 显示定位按钮并启用定位图层
			activity.map.getUiSettings().setMyLocationButtonEnabled(true);
			// MapLocationSource, set below, backs this location layer. When the map activates it,
			// it starts LocationHelper with a LocationChangedCallback that draws the marker.
			activity.map.setMyLocationEnabled(true);

			activity.map.setLocationSource(activity.locationSource);// 设置定位监听
			// 设置可以缩放
			activity.map.getUiSettings().setZoomControlsEnabled(true);
			// 设置logo位置
			activity.map.getUiSettings().setLogoPosition(
					2);
			// MapCameraChangeListener sends its reverse-geocode queries through this instance, and
			// the results go to the activity's geocodeListener.
			activity.geocodeSearch = new GeocodeSearch(activity);
			activity.geocodeSearch
					.setOnGeocodeSearchListener(activity.geocodeListener);
		}
	}
}
