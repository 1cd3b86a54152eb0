/*
 * Reaches the station activity through the StationListeners holder and finishes it on any tap,
 * ignoring the selection flag and the view.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Back button: finishes the station activity without setting a result.
 */
class StationBackClickListener extends ClickListener {

	final StationListeners holder;

	StationBackClickListener(final StationListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		holder.activity.finish();
	}

}
