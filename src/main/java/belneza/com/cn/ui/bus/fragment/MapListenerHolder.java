/*
 * Creates one of each click and item listener used by BusOnMapFragment and keeps them in fields
 * for the fragment to attach. Each listener gets this holder and reaches the map fragment through
 * mapFragment.
 */
package belneza.com.cn.ui.bus.fragment;

import android.widget.AdapterView;

import belneza.com.cn.ui.ClickListener;

class MapListenerHolder {

    ClickListener locateClick;

    ClickListener panelToggleClick;

    ClickListener routeClick;

    ClickListener endPositionClick;

    AdapterView.OnItemClickListener stationItemClick;

    final BusOnMapFragment mapFragment;

    MapListenerHolder(BusOnMapFragment busOnMapFragment) {
        mapFragment = busOnMapFragment;
        this.routeClick = new RouteSearchClick(this);
        this.stationItemClick = new StationItemClickListener(this);
        this.endPositionClick = new EndPositionClick(this);
        this.locateClick = new LocateClick(this);
        this.panelToggleClick = new PanelToggleClick(this);
    }
}
