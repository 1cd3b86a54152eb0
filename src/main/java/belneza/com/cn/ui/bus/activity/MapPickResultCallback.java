/*
 * Relays a map pick to GetPositionActivity's own caller. On result code 66 the returned intent
 * becomes GetPositionActivity's result with code 13 and the activity finishes; other codes do
 * nothing.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActivityResultCallback;

class MapPickResultCallback extends ActivityResultCallback {
			final MapPickClickListener  holder;

	MapPickResultCallback(MapPickClickListener holder, int requestCode) {
		super(requestCode);
		this.holder = holder;
	}

	@Override
	public void onActivityResult(int resultCode, Intent data) {
		switch (resultCode) {
		case 66: {
			// Writes name, position_lat and position_lon back onto the same intent, so existing
			// values stay and a missing coordinate is stored as 0.0.
			data.putExtra("name", data.getStringExtra("name"));
			data.putExtra("position_lat",
					data.getDoubleExtra("position_lat", 0));
			data.putExtra("position_lon",
					data.getDoubleExtra("position_lon", 0));
			this.holder.holder.activity.setResult(
					13, data);
			this.holder.holder.activity.finish();
		}
			break;
		}
	}
}
