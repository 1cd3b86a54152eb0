/*
 * Watches map camera movement to drive the nearby-station lookup. When the camera stops, it starts
 * a reverse geocode of the centre and posts message 22 to the activity's handler after 500 ms,
 * which queries nearby stations. Any movement while that message is pending cancels it, so the
 * query runs only once the map has stayed still.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.gci.nutil.Logger;

class CameraChangeListener implements AMap.OnCameraChangeListener {
	
	final EndPositionMapActivity	activity;

	CameraChangeListener(EndPositionMapActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onCameraChange(CameraPosition position) {
		// Whenever message 22 is pending it is removed, so the query waits for the next stop.
		// cameraFromLocate survives only a locate-driven move that happens after the first fix and
		// while nothing is pending.
		if (activity.handler.hasMessages(22) || !activity.cameraFromLocate || !activity.located) {
			if (activity.cameraFromLocate) {
				activity.cameraFromLocate = false;
			}
			activity.handler.removeMessages(22);
		}
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		Logger.log("GetEndPositionActivity","cameraPosition----onCameraChangeFinish");
		// skipRegeocode is set by MapStationClickListener and is consumed by exactly one camera
		// stop, so a list tap doesn't rebuild the list it came from.
		if (activity.skipRegeocode) {
			activity.skipRegeocode = false;
		} else {
			LatLonPoint latLonPoint = new LatLonPoint(
					cameraPosition.target.latitude,
					cameraPosition.target.longitude);
			activity.regeocodeQuery = new RegeocodeQuery(latLonPoint, 200,
					"autonavi");
			activity.geocodeSearch.getFromLocationAsyn(activity.regeocodeQuery);
			Message msg = new Message();
			msg.what = 22;
			msg.obj = latLonPoint;
			// EndPositionMapHandler handles 22 by calling queryNearbyStations with this point.
			activity.handler.sendMessageDelayed(msg, 500);
		}
	}
}
