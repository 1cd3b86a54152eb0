/*
 * Applies messages from BusStationLocationHandler to the station map. Message 2 closes the loading
 * dialog and adds one marker per station; message 3 only closes the dialog.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;

import java.util.List;

import belneza.com.cn.ui.bus.model.BusStationLocationMap;
import belneza.com.cn.ui.map.CoordTransform;

class BusStationMapHandler extends Handler {
	final BusStationMapActivity activity;

	BusStationMapHandler(BusStationMapActivity busStationMapActivity) {
		this.activity = busStationMapActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 2:
			activity.dismissLoading();
			@SuppressWarnings("unchecked")
			List<BusStationLocationMap> list = (List<BusStationLocationMap>) msg.obj;
			for(int i=0; i<list.size(); i++) {
				BusStationLocationMap sta = list.get(i);
				// Each station's lo and la pass through CoordTransform.toRawCoordinate before they
				// are used as the marker position.
				LatLng latLng = CoordTransform.toRawCoordinate( sta.lo, sta.la);
				activity.addStationMarker(sta.n, latLng.latitude, latLng.longitude);
				// Only the first station moves the camera, at zoom 18, so a list of 3 stations
				// centres the map on station 0.
				if(i==0)
					activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 18));
			}
			break;
		case 3:
			activity.dismissLoading();
			break;
		}
	}

}
