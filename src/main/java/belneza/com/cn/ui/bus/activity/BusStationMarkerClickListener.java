/*
 * When a route map marker is tapped, sets selectedPosition and loads that station's wait time, but
 * only after mapLoaded is true and an overlay exists.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.AMap.OnMarkerClickListener;
import com.amap.api.maps2d.model.Marker;

import java.util.List;

import belneza.com.cn.ui.bus.http.rawmodel.BusStationModel;
import belneza.com.cn.ui.map.CarouselIndex;

class BusStationMarkerClickListener implements OnMarkerClickListener {
	final BusRouteMapListeners listeners;

	BusStationMarkerClickListener(BusRouteMapListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if(listeners.activity.mapLoaded && listeners.activity.busLineOverlay != null) {
			// A marker that is not in the overlay yields -1 and changes nothing. Otherwise the
			// index is mapped through CarouselIndex.nextIndex using the size of routeModel.l.
			int position = listeners.activity.busLineOverlay.getBusStationIndex(marker);
			List<BusStationModel> list = listeners.activity.routeModel.l;
			if(position != -1) {
				listeners.activity.selectedPosition = CarouselIndex.nextIndex(list.size(),position);
				listeners.activity.loadSelectedWaitTime(listeners.activity.selectedPosition);
			}
		}
		return false;
	}
	
}
