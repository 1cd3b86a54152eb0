/*
 * Handles a tap on the map screen's station list: it highlights the row, reattaches the item
 * listener and animates the map to the station at zoom 16.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;

import belneza.com.cn.ui.bus.adapter.StationAdapter;
import belneza.com.cn.ui.bus.model.BusEndStationModel;

class MapStationClickListener implements AdapterView.OnItemClickListener {

	final EndPositionMapListeners holder;

	MapStationClickListener(EndPositionMapListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		// Set before the camera moves, so the following onCameraChangeFinish in
		// CameraChangeListener skips one reverse geocode and the list stays as it is.
		this.holder.activity.skipRegeocode = true;
		// The row is read from the parent's StationAdapter items, so position indexes that list
		// directly.
		BusEndStationModel model = (BusEndStationModel) ((StationAdapter) parent
				.getAdapter()).getItems().get(position);
		this.holder.activity.stationAdapter.select(position);
		this.holder.activity.stationAdapter.notifyChanged();
		this.holder.activity.stationList
				.setOnItemClickListener(this.holder.activity.listeners.itemClickListener);
		this.holder.activity.map.animateCamera(CameraUpdateFactory
				.newLatLngZoom(
						new LatLng(model.stationLat, model.stationLon), 16));
	}

}
