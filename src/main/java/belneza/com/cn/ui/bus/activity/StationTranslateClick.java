/*
 * Starts an asynchronous AMap bus-station search for the activity's current station name on a
 * click.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationSearch;

import belneza.com.cn.ui.ClickListener;

/**
 * Looks the station up in AMap's station search, whose answer (StationSearchCallback) opens the
 * transfer search with this station as the destination.
 */
class StationTranslateClick extends ClickListener {

	final BusStationMsgListeners owner;

	StationTranslateClick(BusStationMsgListeners owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		// The query is stored on the activity before the search starts, replacing any earlier one,
		// and results go to the owner's shared searchListener rather than to a new object.
		owner.activity.stationQuery = new BusStationQuery(owner.activity.stationName, "020");
		BusStationSearch search = new BusStationSearch(owner.activity, owner.activity.stationQuery);
		search.setOnBusStationSearchListener(owner.searchListener);
		search.searchBusStationAsyn();
	}
}
