/*
 * ClickListener created by BusStationMsgListeners; every click calls finish() on that owner's
 * activity, regardless of the selected state.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Closes the station screen.
 */
class FinishClick extends ClickListener {
	final BusStationMsgListeners owner;

	FinishClick(BusStationMsgListeners owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		owner.activity.finish();
	}

}
