/*
 * Location source for the position picker. Activation creates the activity's LocationHelper if
 * needed, starts it with a new LocationChangedCallback, and resets the address text to loading.
 * Deactivation stops the helper and clears it, so the next activation builds a new one.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.LocationSource;
import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.LocationHelper;

/**
 * 在地图上定位自身所在位置
 */
class MapLocationSource implements LocationSource {

	/**
	 * 父窗口
	 */
	final GetPositionMapActivity activity;

	/**
	 *
	 * @param activity
	 * 父窗口
	 */
	MapLocationSource(GetPositionMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		Logger.log("activate----激活定位");
		if (activity.locationHelper == null) {
			activity.locationHelper = LocationHelper.create(activity);
		}
		activity.locationHelper.start(new LocationChangedCallback(this));
		activity.addressText.setText("正在加载中.....");
	}

	@Override
	public void deactivate() {
		activity.locationHelper.stop();
		activity.locationHelper = null;
	}
}
