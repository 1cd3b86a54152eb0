/*
 * On click, starts a location request with the map activity's context.
 * EndPositionLocateResultListener receives the fix, and this listener is passed in so the fix can
 * reach the map.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.map.LocationHelper;

/**
 * 点击定位事件监听
 */
class EndPositionLocateClickListener extends ClickListener{ // 定位按钮监听
    final EndPositionMapListeners holder;
    
    EndPositionLocateClickListener(EndPositionMapListeners holder) {
        this.holder = holder;
    }
	
	@Override
	public void onClick(boolean isSelected, View view) {
		LocationHelper.create(holder.activity.context).start(new EndPositionLocateResultListener(this));
	}
}
