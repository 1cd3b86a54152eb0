/*
 * On each click, creates a new location helper for the route activity and starts it. When it
 * locates, a new LocateCallback loads the nearby stations.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.map.LocationHelper;

class LocateClickListener extends ClickListener {
    final BusRouteListeners holder;

    LocateClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        LocationHelper.create(this.holder.activity).start(new LocateCallback(this));
    }
}
