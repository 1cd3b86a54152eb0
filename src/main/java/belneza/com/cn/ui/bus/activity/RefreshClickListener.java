/*
 * On click, only calls showMenu with the clicked view. Nothing is reloaded here.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class RefreshClickListener extends ClickListener {
    final BusRouteListeners holder;

    RefreshClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        this.holder.activity.showMenu(view);
    }
}
