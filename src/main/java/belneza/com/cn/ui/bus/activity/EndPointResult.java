/*
 * Applies the place picked in GetPositionActivity to the destination. It sets toText and endPoint
 * from the returned extras and updates the static flags routeSearchEnabled and locationEnabled,
 * which StartPointResult also reads and writes.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.base.callback.ActivityResultCallback;

class EndPointResult extends ActivityResultCallback 
{
	final EndPointClick owner;

	EndPointResult(EndPointClick owner,int request)
	{
		super(request);
		this.owner = owner;
	}

	@Override
	public void onActivityResult(int resultCode, Intent data) 
	{
		// A null Intent leaves the destination and both flags unchanged.
		if (data!=null) {
			// Result code 13 shows the returned name and clears routeSearchEnabled. Any other code
			// with data labels the end 我的位置 and sets routeSearchEnabled.
			if (resultCode == 13) {
				owner.owner.activity.toText.setText(data.getStringExtra("name"));
				// Missing coordinate extras default to 0.0, giving a point at 0,0.
				double lat = data.getDoubleExtra("position_lat", 0.00);
				double lon = data.getDoubleExtra("position_lon", 0.00);
				owner.owner.activity.endPoint = new LatLonPoint(lat, lon);
				BusTranslateActivity.routeSearchEnabled = false;
			} else {
				owner.owner.activity.toText.setText("我的位置");
				double lat = data.getDoubleExtra("position_lat", 0.00);
				double lon = data.getDoubleExtra("position_lon", 0.00);
				owner.owner.activity.endPoint = new LatLonPoint(lat, lon);
				BusTranslateActivity.routeSearchEnabled = true;
				// If the start was also set as the current location, the start is cleared and
				// locationEnabled reset, so only one end holds the current location at a time.
				if (BusTranslateActivity.locationEnabled) {
					owner.owner.activity.fromText.setText("");
					owner.owner.activity.startPoint = null;
					BusTranslateActivity.locationEnabled = false;
				}
			}
		}
		
	}
}
