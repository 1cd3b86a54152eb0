/*
 * Returns a tapped station marker as the map screen's result. The info window title becomes the
 * name, the coordinate comes from markerPositions, and the activity finishes with result code 22.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.gci.nutil.Logger;

class InfoWindowClickListener implements AMap.OnInfoWindowClickListener {
	
	final EndPositionMapActivity	activity;

	InfoWindowClickListener(EndPositionMapActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onInfoWindowClick(Marker marker) {

		Logger.log("GetEndPositionActivity","OnInfoWindowClickListener");
		// markerPositions holds only the markers added by the latest redraw in
		// EndPositionMapHandler. It returns the converted coordinate used to place the marker.
		LatLng latlng = activity.markerPositions.get(marker);
		Intent intent = new Intent();
		intent.putExtra(EndPositionMapActivity.EXTRA_NAME, marker.getTitle());
		intent.putExtra(EndPositionMapActivity.EXTRA_LAT, latlng.latitude);
		intent.putExtra(EndPositionMapActivity.EXTRA_LON, latlng.longitude);
		activity.setResult(22, intent);
		activity.finish();
	}

}
