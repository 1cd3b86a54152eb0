package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Closes the station screen. isFastClick is ignored, so repeated taps still call finish.
 */
class FinishClick extends ClickListener {
	final BusStationMsgListeners owner;

	FinishClick(BusStationMsgListeners owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isFastClick, View v) {
		owner.activity.finish();
	}

}
