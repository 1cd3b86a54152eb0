/*
 * Handles a one-off location request from GetPositionLocateClickListener. A valid fix is returned
 * to the caller as position_lat and position_lon with result code 14, and then the window closes.
 * Latitude and longitude are logged before validity is checked.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

/**
 * 定位结果回调
 */
class PositionLocateCallback implements LocationCallback {

	/**
	 * 父窗口
	 */
	final GetPositionLocateClickListener host;

	/**
	 *
	 * @param host
	 * 父窗口
	 */
	PositionLocateCallback(GetPositionLocateClickListener host) {
		this.host = host;
	}

	@Override
	public void onLocated(MyLocation location) {
		Logger.log(getClass().getSimpleName(), location.getLatitude() + "");
		Logger.log(getClass().getSimpleName(), location.getLongitude() + "");
		// A failed fix gets a toast and the window stays open.
		if (!location.isValid()) {
			Toast.makeText(host.holder.activity, "定位失败", Toast.LENGTH_SHORT)
					.show();
		} else {
			// These coordinates come from the underlying map-library location, not from the
			// MyLocation getters used in the log lines above.
			LatLonPoint point = new LatLonPoint(location.getAmLocation()
					.getLatitude(), location.getAmLocation().getLongitude());
			Intent intent = new Intent();
			intent.putExtra("name", intent.getStringExtra("name"));
			intent.putExtra("position_lat", point.getLatitude());
			intent.putExtra("position_lon", point.getLongitude());
			host.holder.activity.setResult(14,
					intent);
			host.holder.activity.finish();
		}
	}
}
