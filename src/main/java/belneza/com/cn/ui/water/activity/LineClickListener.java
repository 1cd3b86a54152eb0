/*
 * On each tap, starts a location lookup for the route screen and hands it a MapReadyCallback built
 * on this listener, so the result can reach the shared RouteListeners.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.map.LocationHelper;

class LineClickListener extends ClickListener {
    final RouteListeners listeners;

    LineClickListener(RouteListeners routeListeners) {
        listeners = routeListeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        // Makes a new LocationHelper on each click. refreshArrivals runs only once a location is
        // reported.
        LocationHelper.create(listeners.activity).start(new MapReadyCallback(this));
    }
}
