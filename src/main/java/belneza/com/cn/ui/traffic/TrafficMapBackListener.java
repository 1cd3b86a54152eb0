/*
 * Handles the traffic map's back click: when the activity is in mode 2 it finishes, and from any
 * other mode it switches back to mode 2.
 */
package belneza.com.cn.ui.traffic;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class TrafficMapBackListener extends ClickListener {
	final TrafficMapListeners holder;

	TrafficMapBackListener(final TrafficMapListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		if (holder.activity.mode == 2) {
			holder.activity.finish();
		} else {
			holder.activity.setMode(2);
		}
	}
}
