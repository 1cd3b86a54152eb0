/*
 * On click, starts a location request with GetPositionActivity as the context.
 * PositionLocateCallback handles the result and receives this listener so it can reach the
 * activity.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.map.LocationHelper;

/**
 * 点击定位事件监听
 */
class GetPositionLocateClickListener extends ClickListener {
	final GetPositionListeners holder;

	GetPositionLocateClickListener(GetPositionListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		LocationHelper locationHelper = LocationHelper
				.create(this.holder.activity);
		locationHelper.start(new PositionLocateCallback(this));
	}
}
