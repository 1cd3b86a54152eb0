/*
 * Builds and holds the map screen's listeners. Each one gets this holder, so it reaches the
 * activity through the activity field.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import com.amap.api.maps2d.AMap;

import belneza.com.cn.ui.ClickListener;

class MapListeners {
    final WaterRouteMapActivity activity;
    AMap.OnMarkerClickListener markerClickListener;
    private View.OnClickListener backClickListener;
    ClickListener zoomClickListener;

    MapListeners(WaterRouteMapActivity waterRouteMapActivity) {
        this.activity = waterRouteMapActivity;

        markerClickListener = new MarkerClickListener(this);
        // The back listener also takes the activity directly, because its parent
        // AppRefreshClickListener needs it.
        backClickListener = new BackClickListener(this,activity);
        zoomClickListener = new ZoomClickListener(this);
    }

}
