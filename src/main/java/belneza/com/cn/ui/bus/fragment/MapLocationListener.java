/*
 * Stores a valid location fix on the map fragment and moves the camera there at zoom 16 without
 * animation.
 */
package belneza.com.cn.ui.bus.fragment;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class MapLocationListener implements LocationCallback {

    final BusOnMapFragment mapFragment;

    MapLocationListener(BusOnMapFragment busOnMapFragment) {
        mapFragment = busOnMapFragment;
    }

    @Override
    public void onLocated(MyLocation aMapLocation) {
        // If the fix failed, nothing happens: located and lastLocation keep their previous values.
        if (aMapLocation.isValid()) {
            mapFragment.located = true;

            Logger.log(getClass().getSimpleName(), "Lat:" + aMapLocation.getAmLocation().getLatitude() + " Lon:" +
                    aMapLocation.getAmLocation().getLongitude());
            // RouteSearchClick reads lastLocation as the route start, so a valid fix must reach
            // here before a route search.
            mapFragment.lastLocation = new LatLng(aMapLocation.getAmLocation().getLatitude(),
                    aMapLocation.getAmLocation().getLongitude());
            mapFragment.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapFragment.lastLocation, 16.0F));
        }
    }
}
