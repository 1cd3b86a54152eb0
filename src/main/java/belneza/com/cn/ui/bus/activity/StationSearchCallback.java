/*
 * Handles an AMap bus-station search started by the station screen. Successful results that answer
 * the activity's current stationQuery are logged station by station. For each station whose name
 * matches, BusTranslateActivity is launched with that station's name and coordinates.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;
import com.gci.nutil.Logger;

/**
 * Receives bus-station search results and opens the transfer screen for any station whose name
 * equals the activity's stationName.
 */
class StationSearchCallback implements BusStationSearch.OnBusStationSearchListener 
{
	final BusStationMsgListeners owner;

	StationSearchCallback(BusStationMsgListeners owner)
	{
		this.owner = owner;
	}

	@Override
	public void onBusStationSearched(BusStationResult result, int rCode) {
		// Only the success code is handled here; every other code is only logged.
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			// Comparing the result's query with owner.activity.stationQuery drops results from any
			// other search, such as an older one. A null result or null query is logged as no
			// result.
			if (result != null && result.getQuery() != null
					&& result.getQuery().equals(owner.activity.stationQuery)) {
				Logger.info(getClass().getSimpleName(),"公交站列表： "
						+ result.getBusStations().toString());
				// Each pass logs the area code, lines, id, name, city code and coordinates before
				// the name check.
				for (int i = 0; i < result.getBusStations().size(); i++) {
					BusStationItem stationItem = result.getBusStations().get(i);
					Logger.info(getClass().getSimpleName(),"车站区域编码： "
							+ stationItem.getAdCode());
					Logger.info(getClass().getSimpleName(),"途径此公交站的公交路线： "
							+ stationItem.getBusLineItems());
					Logger.info(getClass().getSimpleName(),"车站ID： "
							+ stationItem.getBusStationId());
					Logger.info(getClass().getSimpleName(),"车站名称： "
							+ stationItem.getBusStationName());
					Logger.info(getClass().getSimpleName(),"车站城市编码： "
							+ stationItem.getCityCode());
					Logger.info(getClass().getSimpleName(),"车站经纬度坐标： "
							+ stationItem.getLatLonPoint());
					// The match is exact string equality. If several returned stations share the
					// name, one BusTranslateActivity starts per match; for example, 3 matches
					// start 3 screens.
					if(stationItem.getBusStationName().equals(owner.activity.stationName))
					{
						Intent intent = new Intent(owner.activity,BusTranslateActivity.class);
						// The position is sent as the LatLonPoint itself under "translate_LatLon",
						// with the name under "translate_position".
						intent.putExtra("translate_position", owner.activity.stationName);
						intent.putExtra("translate_LatLon", stationItem.getLatLonPoint());
						owner.activity.startActivity(intent);
					}

				}
			} else {
				Logger.info(getClass().getSimpleName(),"没有结果");
			}
		} else {
			Logger.info(getClass().getSimpleName(),"rCode错误:" + rCode);
		}
	}

}
