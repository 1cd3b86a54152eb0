/*
 * Receives the device position for BusTranslateActivity. It dismisses loading and logs the
 * coordinates in every case, then either reports failure or makes the position the trip start,
 * labelled 我的位置.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.MyLocation;

class LocationCallback implements belneza.com.cn.ui.map.LocationCallback {
	final BusTranslateActivity activity;

	LocationCallback(BusTranslateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocated(MyLocation location) {
		activity.dismissLoading();
		Logger.debug(getClass().getSimpleName(),
				"Lat: " + location.getLatitude() + " Lon: "
						+ location.getLongitude());
		// A fix of exactly 0.0,0.0 counts as failed: a toast is shown, and startPoint and fromText
		// stay as they were.
		if (0. == location.getLatitude() && 0. == location.getLongitude()) {
			Toast.makeText(activity, "定位失败", Toast.LENGTH_SHORT).show();
		} else {
			activity.startPoint = new LatLonPoint(location.getAmLocation()
					.getLatitude(), location.getAmLocation().getLongitude());
			activity.fromText.setText("我的位置");
		}
	}

}
