/*
 * Station map marker listener that does nothing and returns false, so the tap is not consumed and
 * the map's default marker handling still runs.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.AMap.OnMarkerClickListener;
import com.amap.api.maps2d.model.Marker;

class NoopMarkerClickListener implements OnMarkerClickListener {
	final BusStationMapListeners listeners;

	NoopMarkerClickListener(BusStationMapListeners busStationMapListeners) {
		this.listeners = busStationMapListeners;
	}
	
	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}

}
