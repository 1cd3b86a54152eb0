/*
 * Click listener that closes the map picker through the holder's activity and ignores the selected
 * flag, so both states act alike.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class EndPositionMapCloseClickListener extends ClickListener {

	final EndPositionMapListeners holder;

	EndPositionMapCloseClickListener(EndPositionMapListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		// Finishes without calling setResult, so no position is returned to the caller.
		this.holder.activity.finish();
	}
}
