/*
 * Flips the route direction between "0" and "1", clears the map line id and reloads the route. Any
 * value other than "0", null included, becomes "1".
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class SwapDirectionClickListener extends ClickListener {
    final BusRouteListeners holder;

    SwapDirectionClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        this.holder.activity.direction = "0".equals(this.holder.activity.direction) ? "1" : "0";
        this.holder.activity.gaodeLineId = "";
        this.holder.activity.loadRouteData();
    }
}
