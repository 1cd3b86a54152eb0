package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Back button: finishes the station activity without setting a result.
 */
class BackClickListener extends ClickListener {

	final StationListeners holder;

	BackClickListener(final StationListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean islistener, final View v) {
		holder.activity.finish();
	}

}
