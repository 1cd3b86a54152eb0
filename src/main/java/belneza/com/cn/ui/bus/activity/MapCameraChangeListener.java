/*
 * Keeps the address label in step with the map centre. While the camera moves, the label shows a
 * loading text. When the camera stops, the centre becomes the activity's point and an async
 * reverse-geocode query for it starts. MapLocatedCallback installs this listener and creates
 * geocodeSearch in the same setup step.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.gci.nutil.Logger;

/**
 * 地图位置发生变化的监听器
 */
class MapCameraChangeListener implements AMap.OnCameraChangeListener {

	/**
	 * 父窗口
	 */
	final GetPositionMapActivity activity;

	MapCameraChangeListener(GetPositionMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCameraChange(CameraPosition position) {
		activity.addressText.setText("正在加载中.....");
	}

	@Override
	public void onCameraChangeFinish(CameraPosition position) {
		Logger.log("cameraPosition----onCameraChangeFinish");
		activity.point = new LatLonPoint(position.target.latitude,
				position.target.longitude);
		// 以200米范围和 "autonavi" 坐标构造 RegeocodeQuery，异步方式根据地理坐标查询地址信息
		activity.query = new RegeocodeQuery(activity.point, 200, "autonavi");
		activity.geocodeSearch.getFromLocationAsyn(activity.query);
	}
}
