/*
 * When a location fix arrives, refreshes arrivals on the activity reached through the
 * LineClickListener's listeners; the location itself is not read.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class MapReadyCallback implements LocationCallback {
    final LineClickListener clickListener;

    MapReadyCallback(LineClickListener mapClickListener) {
        clickListener = mapClickListener;
    }

    @Override
    public void onLocated(MyLocation myLocation) {
        clickListener.listeners.activity.refreshArrivals();
    }
}
