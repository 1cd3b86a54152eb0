/*
 * Runs the map screen's deferred work on the handler's thread, chosen by msg.what. 22 queries
 * nearby stations for a point, 33 redraws station markers, 42 reports no stations, 34 fills the
 * station list from a reverse geocode, and 43 reports a network error. CameraChangeListener,
 * NeaberBusStationResponseHandler and RegeocodeSearchListener post these, so the map and list
 * change only here.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.BusEndStationModel;
import belneza.com.cn.ui.bus.model.BusModel;
import belneza.com.cn.ui.map.CoordTransform;

import java.util.HashMap;
import java.util.List;

class EndPositionMapHandler extends Handler {

	final EndPositionMapActivity	activity;
	
	EndPositionMapHandler(EndPositionMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Posted 500 ms after the camera stops; CameraChangeListener removes it if the camera
		// moves again first.
		case 22: 
			LatLonPoint latLonPoint = (LatLonPoint) msg.obj;
			activity.queryNearbyStations(latLonPoint);
			break;
		case 33: 
			activity.map.clear();
			List<BusModel> busModels = (List<BusModel>) msg.obj;
			// A fresh marker-to-coordinate map replaces the old one after map.clear(), so
			// InfoWindowClickListener finds only the markers of the latest redraw.
			activity.markerPositions = new HashMap<Marker, LatLng>();
			for (int i = 0; i < busModels.size(); i++) {
				// Station coordinates are given as lo, la in that order and converted by
				// CoordTransform.toRawCoordinate before use.
				LatLng latlng = CoordTransform.toRawCoordinate(
						busModels.get(i).lo, busModels.get(i).la);
				Marker mk = activity.map.addMarker(new MarkerOptions().anchor(
						0.5f, 0.5f).position(latlng)
						.snippet("设为目的地")// 气泡的副标题
						.draggable(false)
						.title(busModels.get(i).n)// 气泡的标题
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.img_location)));
				activity.markerPositions.put(mk, latlng);
			}
			// A non-null empty list still clears the map and shows the same toast as case 42.
			if (busModels.size() <= 0) {
				Toast.makeText(activity.context, "附近暂无站点", Toast.LENGTH_SHORT).show();
			}
			break;
		case 42: 
			Toast.makeText(activity.context, "附近暂无站点", Toast.LENGTH_SHORT)
					.show();
			break;
		case 34:
			
			activity.stationAdapter.clear();
			activity.stationAdapter.addAll((List<BusEndStationModel>) msg.obj);
			activity.stationAdapter.notifyChanged();
			// Row 0 is the reverse-geocoded centre entry, which RegeocodeSearchListener always
			// puts first.
			activity.stationAdapter.select(0);
			activity.stationList.setOnItemClickListener(activity.listeners.itemClickListener);
			break;
		case 43:
			// Clears the station list; markers drawn earlier stay on the map.
			activity.stationAdapter.clear();
			Toast.makeText(activity.context, "网络异常，请检查你的网络设置", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
