/*
 * When a location fix arrives, posts message 46 to the route activity. The fix itself is never
 * read; only its arrival matters.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class BusRouteMapReadyListener implements LocationCallback {
    final BusRouteActivity activity;

    BusRouteMapReadyListener(BusRouteActivity busRouteActivity) {
        this.activity = busRouteActivity;
    }

    @Override
    public void onLocated(MyLocation myLocation) {
        this.activity.sendMessageWhat(46);
    }
}
