/*
 * Handles the map SDK's bus line search result for the route map. A result is used only if the
 * code is success, its query equals the activity's current busLineQuery, and it is a line-id
 * search with at least one line. In that case the map is cleared, the first line is drawn as a
 * StationBusLineOverlay, and mapLoaded records whether the station counts match. Runbus data and
 * the selected station's wait time are then loaded on every path.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener;
import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.CarouselIndex;

class BusRouteSearchListener implements OnBusLineSearchListener {

	final BusRouteMapListeners listeners;
	
	BusRouteSearchListener(BusRouteMapListeners activity) {
		this.listeners = activity;
	}

	@Override
	public void onBusLineSearched(BusLineResult busLineResult, int resultCode) {
		Logger.log("WTF", "rCode:" + resultCode);
		if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
			if (busLineResult != null
					&& busLineResult.getQuery() != null
					&& busLineResult.getQuery().equals(
							listeners.activity.busLineQuery)) {

				if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID
						&& !busLineResult.getBusLines().isEmpty()) {
					listeners.activity.aMap.clear();
					listeners.activity.busLineResult = busLineResult;
					BusLineItem busLineItem = busLineResult.getBusLines().get(0);
					Logger.log("WTF", "BusLineName:" + busLineItem.getBusLineName());
					listeners.activity.busLineOverlay = new StationBusLineOverlay(this, listeners.activity.context,
							listeners.activity.aMap, busLineItem);
					listeners.activity.busLineOverlay.removeFromMap();
					listeners.activity.busLineOverlay.addToMap();
					listeners.activity.busLineOverlay.zoomToSpan();
					// mapLoaded is true only when the SDK line has as many stations as
					// routeModel.l; BusStationMarkerClickListener ignores marker taps while it is
					// false.
					if(busLineItem.getBusStations().size() != listeners.activity.routeModel.l.size()){
						listeners.activity.mapLoaded = false;
					}else{
						listeners.activity.mapLoaded = true;
					}
					ArrayList<Marker> makers = listeners.activity.getMarkers();
					if(makers != null) {
						// The info window opens on the marker at CarouselIndex.previousIndex(size,
						// selectedPosition), and only when the marker list is longer than
						// selectedPosition.
						if(makers.size()>listeners.activity.selectedPosition){
							Marker marker = makers.get(CarouselIndex.previousIndex(makers.size(), listeners.activity.selectedPosition));
							marker.showInfoWindow();
						}
					}
				}
			} else {
				Logger.log("WTF", "没有结果");
			}
		} else {
			Logger.log("WTF", "rCode错误:" + resultCode);
		}
		// This runs on success, on no result and on error alike.
		listeners.activity.loadRunBus();
		listeners.activity.loadSelectedWaitTime(listeners.activity.selectedPosition);
	}

	

}
