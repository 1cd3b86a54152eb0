/*
 * Receives the fix requested by the locate button. A valid fix animates the map to it at zoom 16
 * and marks the move as locate-driven; a null or invalid fix only logs an error.
 */
package belneza.com.cn.ui.bus.activity;

import android.util.Log;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;
import com.gci.nutil.Logger;

class EndPositionLocateResultListener implements LocationCallback {
	final EndPositionLocateClickListener holder;
	
	EndPositionLocateResultListener(EndPositionLocateClickListener holder) {
        this.holder = holder;
    }
	
	@Override
	public void onLocated(MyLocation myLocation) {
		Logger.log("onLocationChanged----AMapLocation");
		if (myLocation != null && myLocation.isValid()) {
			Logger.log("onLocationChanged----定位反馈");
			// 定位成功回调信息，设置相关消息
			holder.holder.activity.map.animateCamera(CameraUpdateFactory
					.newLatLngZoom(
							new LatLng(myLocation.getAmLocation()
									.getLatitude(), myLocation.getAmLocation()
									.getLongitude()), 16));
			// CameraChangeListener reads this flag to tell this move apart from a user pan, and
			// clears it on a later camera change that meets its reset condition.
			holder.holder.activity.cameraFromLocate = true;
		} else {
			Log.e("AmapErr", "Location ERR:");
		}
	}
}
