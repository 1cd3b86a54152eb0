/*
 * Receives the location from the retry path. When the location is usable, it posts a
 * nearby-station query to "station/getByCoord" with only latitude and longitude set. The response
 * goes to the fragment's shared stationCallback, which turns it into handler messages.
 */
package belneza.com.cn.ui.water.fragment;

import android.widget.Toast;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendNeaberWaterStation;

class NearbyLocationCallback implements LocationCallback
{

	final NearbyClickListener locationListener;

	NearbyLocationCallback(NearbyClickListener locationListener) {
		this.locationListener = locationListener;
	}

	@Override
	public void onLocated(MyLocation location) {
		Logger.log(this.getClass().getSimpleName(), location.getLatitude() + "");
		Logger.log(this.getClass().getSimpleName(), location.getLongitude() + "");

		// A location of exactly 0.0 for both coordinates counts as a failure. On this path that
		// only shows a toast and sends no request.
		if (0.0 == location.getLatitude() && 0.0 == location.getLongitude()) {
			Toast.makeText(locationListener.holder.fragment.activity, "定位失败",
					Toast.LENGTH_SHORT).show();

		} else {

			SendNeaberWaterStation req = new SendNeaberWaterStation();
			req.latitude = location.getLatitude();
			req.longitude = location.getLongitude();
			WaterController.getInstance().doHttpTask("station/getByCoord", req,
					locationListener.holder.fragment.activity,
					locationListener.holder.fragment.stationCallback);
		}

	}

}
