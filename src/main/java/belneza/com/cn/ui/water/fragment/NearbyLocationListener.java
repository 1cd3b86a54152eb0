/*
 * Handles the location requested when the nearby page is loaded. A usable location sends a station
 * query through the fragment's stationCallback. A failed lookup shows a toast and posts message
 * 42, so the handler shows the empty view and closes the loading dialog.
 */
package belneza.com.cn.ui.water.fragment;

import android.os.Message;
import android.widget.Toast;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendNeaberWaterStation;

class NearbyLocationListener implements LocationCallback
{

	final WaterFragment fragment;

	NearbyLocationListener(WaterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLocated(MyLocation location) {
		Logger.log(this.getClass().getSimpleName(), location.getLatitude() + "");
		Logger.log(this.getClass().getSimpleName(), location.getLongitude() + "");

		// Exactly 0.0 for both latitude and longitude counts as a failed lookup.
		if (0.0 == location.getLatitude() && 0.0 == location.getLongitude()) {
			Toast.makeText(fragment.activity, "定位失败", Toast.LENGTH_SHORT).show();
			Message msg = new Message();
			msg.what = 42;
			fragment.handler.sendMessage(msg);
		} else {

			SendNeaberWaterStation req = new SendNeaberWaterStation();
			req.latitude = location.getLatitude();
			req.longitude = location.getLongitude();
			// Unlike the retry path, this request also sets withLCheck and a range of 500.
			req.withLCheck = true;
			req.range = 500;
			WaterController.getInstance().doHttpTask("station/getByCoord", req,
					fragment.activity, fragment.stationCallback);

		}

	}

}
