package belneza.com.cn.ui.traffic;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class TrafficMapRefreshListener extends ClickListener {
	final TrafficMapListeners holder;

	TrafficMapRefreshListener(final TrafficMapListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		// Relocates on the map the activity already holds, keeping its zoom.
		holder.activity.locate(holder.activity.map);
	}
}
