/*
 * Applies the place chosen in GetPositionActivity to the trip start. It sets fromText and
 * startPoint from the returned extras and updates the static flags it shares with EndPointResult.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.base.callback.ActivityResultCallback;

class StartPointResult extends ActivityResultCallback 
{
	final StartPointClick owner;

	StartPointResult(StartPointClick owner,int request)
	{
		super(request);
		this.owner = owner;
	}

	@Override
	public void onActivityResult(int resultCode, Intent data) 
	{
		// A null Intent leaves the start and both flags unchanged.
		if (data!=null) {
			// Result code 13 takes the returned name and clears locationEnabled. Any other code
			// with data labels the start 我的位置 and sets locationEnabled.
			if (resultCode == 13) {
				owner.owner.activity.fromText.setText(data.getStringExtra("name"));
				// Absent coordinate extras default to 0.0.
				double lat = data.getDoubleExtra("position_lat", 0.00);
				double lon = data.getDoubleExtra("position_lon", 0.00);
				owner.owner.activity.startPoint = new LatLonPoint(lat, lon);
				BusTranslateActivity.locationEnabled = false;
			} else {
				owner.owner.activity.fromText.setText("我的位置");
				double lat = data.getDoubleExtra("position_lat", 0.00);
				double lon = data.getDoubleExtra("position_lon", 0.00);
				owner.owner.activity.startPoint = new LatLonPoint(lat, lon);
				BusTranslateActivity.locationEnabled = true;
				// If the end had been set as the current location, it is cleared and
				// routeSearchEnabled reset, so the two ends never both hold the current location.
				if (BusTranslateActivity.routeSearchEnabled) {
					owner.owner.activity.toText.setText("");
					owner.owner.activity.endPoint = null;
					BusTranslateActivity.routeSearchEnabled = false;
				}
			}
		}
	}
}
