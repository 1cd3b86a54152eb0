/*
 * SDK bus line overlay that BusRouteSearchListener creates for each accepted search result. It
 * differs from the base only by returning amap_station from getBusBitmapDescriptor.
 * BusStationMarkerClickListener maps taps to stations through its getBusStationIndex, and the
 * parent field is only stored.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.overlay.BusLineOverlay;
import com.amap.api.services.busline.BusLineItem;

import belneza.com.cn.ui.R;

class StationBusLineOverlay extends BusLineOverlay {
	final BusRouteSearchListener parent;

	StationBusLineOverlay(BusRouteSearchListener busRouteSearchListener, Context context, AMap aMap,
			BusLineItem busLineItem) {
		super(context, aMap, busLineItem);
		this.parent = busRouteSearchListener;
	}

	@Override
	protected BitmapDescriptor getBusBitmapDescriptor() {
		return BitmapDescriptorFactory.fromResource(R.drawable.amap_station);
	}
}
