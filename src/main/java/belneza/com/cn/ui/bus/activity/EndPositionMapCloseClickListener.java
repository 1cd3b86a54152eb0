package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class CloseClickListener2 extends ClickListener {

	final EndPositionMapListeners holder;

	CloseClickListener2(EndPositionMapListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean hasInternet, View view) {
		// Finishes without calling setResult, so no position is returned to the caller.
		this.holder.activity.finish();
	}
}
