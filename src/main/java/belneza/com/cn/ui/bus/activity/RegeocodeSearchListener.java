/*
 * Turns reverse-geocode results for the map centre into the map screen's candidate list. On
 * success it builds one entry for the centre point, then one for each POI, and posts the list as
 * message 34 for EndPositionMapHandler. A failed code or a missing address posts 43. It also
 * writes city, lat and lon on the activity, and it consumes the myLocationPending or located flag
 * that decides whether the centre entry gets the "[我的位置]" prefix.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

import belneza.com.cn.ui.bus.model.BusEndStationModel;
import com.gci.nutil.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 逆编码监听
 */
class RegeocodeSearchListener
		implements	GeocodeSearch.OnGeocodeSearchListener {

	final EndPositionMapActivity	activity;
	
	RegeocodeSearchListener(EndPositionMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onGeocodeSearched(GeocodeResult rgResult, int rCode) {

	}

	@Override
	public void onRegeocodeSearched(final RegeocodeResult result, int rCode) {
		Logger.log("GetEndPositionActivity","查询附近位置");
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				List<BusEndStationModel> stationModels = new ArrayList<BusEndStationModel>();
				RegeocodeAddress am = result.getRegeocodeAddress();
				String str = am.getFormatAddress();
				
				// Keeps the text after the first "市"; for "X省Y市Z路" that gives "Z路". With no "市",
				// indexOf returns -1 and the whole address is kept.
				activity.city = str.substring(str.indexOf("市")+1);

				// The coordinates come from the query, that is, the camera target
				// CameraChangeListener sent, not from the returned address.
				activity.lat = result.getRegeocodeQuery().getPoint().getLatitude();
				activity.lon = result.getRegeocodeQuery().getPoint().getLongitude();
				BusEndStationModel stationModel = new BusEndStationModel();
				// Only one flag is cleared per result, myLocationPending first. If both are set,
				// the next result also gets the prefix through located.
				if(activity.myLocationPending){
					stationModel.stationName = "[我的位置]"+activity.city;
					activity.myLocationPending = false;
				}else if(activity.located){
					stationModel.stationName = "[我的位置]"+activity.city;
					activity.located = false;
				}else{
					stationModel.stationName = activity.city;
				}
				// Street and number are joined with no separator.
				stationModel.stationDetail = am.getStreetNumber().getStreet()+am.getStreetNumber().getNumber();
				stationModel.stationLat = activity.lat;
				stationModel.stationLon = activity.lon;
				stationModels.add(stationModel);
				
			    Log.v("GetEndPositionActivity", "getBuilding," + result.getRegeocodeAddress().getBuilding());
				// POI entries follow the centre entry in the order the geocoder returned them, so
				// the centre entry is always row 0.
				for (int i = 0; i < am.getPois().size(); i++) {
					stationModel = new BusEndStationModel();
					PoiItem item = am.getPois().get(i);
					stationModel.stationDetail = item.getSnippet();
					stationModel.stationName = item.getTitle();
					stationModel.stationLat = item.getLatLonPoint()
							.getLatitude();
					stationModel.stationLon = item.getLatLonPoint()
							.getLongitude();
					stationModels.add(stationModel);
				}
				
				Message msg = new Message();
				msg.what = 34;
				msg.obj = stationModels;
				activity.handler.sendMessage(msg);
			} else {
				// A successful code with no formatted address is handled like a failure: message
				// 43 clears the list and shows the network toast.
				Message msg = new Message();
				msg.what = 43;
				activity.handler.sendMessage(msg);
			}
		}else{
			Message msg = new Message();
			msg.what = 43;
			activity.handler.sendMessage(msg);
		}
	}
}
