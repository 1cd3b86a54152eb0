/*
 * After a location fix, asks the route activity, reached through the locate listener's holder, to
 * load the nearby stations. The fix itself is not read.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class LocateCallback implements LocationCallback {
    final LocateClickListener owner;

    LocateCallback(LocateClickListener locateClickListener) {
        this.owner = locateClickListener;
    }

    @Override
    public void onLocated(MyLocation myLocation) {
        this.owner.holder.activity.loadNearStations();
    }
}
