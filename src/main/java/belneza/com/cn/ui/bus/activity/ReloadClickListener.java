/*
 * Reloads the route on click through loadRouteData. Unlike the direction swap, it does not clear
 * gaodeLineId first.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ReloadClickListener extends ClickListener {
    final BusRouteListeners holder;

    ReloadClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        this.holder.activity.loadRouteData();
    }
}
