/*
 * Handles marker taps by returning false, which leaves AMap's default marker behaviour in place;
 * the listener does nothing else.
 */
package belneza.com.cn.ui.water.activity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

class MarkerClickListener implements AMap.OnMarkerClickListener {
    final MapListeners listeners;

    MarkerClickListener(MapListeners mapListeners) {
        listeners = mapListeners;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;

    }
}
