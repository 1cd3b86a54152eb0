/*
 * Shows a loading dialog and asks the map fragment for a bus route from its last stored location
 * to the chosen end point.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;

class RouteSearchClick extends ClickListener {

    RouteSearchClick(MapListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final MapListenerHolder listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        LoadingDialog.getInstance().show("", listenerHolder.mapFragment.activity, null);
        // lastLocation must have been set by MapLocationListener before this click, and
        // routeEndLat and routeEndLng are read as they stand.
        listenerHolder.mapFragment.searchBusRoute(new LatLonPoint(listenerHolder.mapFragment.lastLocation.latitude, listenerHolder.mapFragment.lastLocation.longitude),
                new LatLonPoint(listenerHolder.mapFragment.routeEndLat, listenerHolder.mapFragment.routeEndLng));
    }
}
