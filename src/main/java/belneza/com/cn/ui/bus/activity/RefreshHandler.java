/*
 * Keeps the line screen's collected flag and collect icon in step, and on a tapped station moves
 * the highlight, the selected station and the location label together.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;

import belneza.com.cn.ui.R;

/**
 * The line's collection state and the station picked on the list: 32 (obj: the collection id)
 * and 34 collected, 33 and 35 not collected, 36 a station tapped (arg1: its index).
 */
class RefreshHandler extends Handler {
	final BusRouteActivity activity;

	RefreshHandler(BusRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 32:
		case 34:
			activity.collected = true;
			activity.collectIcon.setImageResource(R.drawable.collection_press);
			break;
		case 33:
		case 35:
			activity.collected = false;
			activity.collectIcon.setImageResource(R.drawable.collection);
			break;
		case 36:
			activity.selectedIndex = msg.arg1;
			activity.routeAdapter.setSelectedIndex(msg.arg1);
			activity.routeAdapter.refresh();
			// arg1 must be a valid index into routeModel.l; the same index sets selectedIndex, the
			// adapter highlight and the station name passed to selectStation.
			activity.selectStation(activity.routeModel.l.get(msg.arg1).n);
			activity.locationNameText.setText(activity.stationName);
			break;
		default:
			break;
		}
	}
}
