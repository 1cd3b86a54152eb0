/*
 * Handles a fix asked for by the map's locate button: a valid fix animates the camera to it at
 * zoom 16 and marks the map fragment as located, while a null or invalid fix only logs an error.
 */
package belneza.com.cn.ui.bus.fragment;

import android.util.Log;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.gci.nutil.Logger;

import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class MapLocateCallback implements LocationCallback {

    final LocateClick locateClick;

    MapLocateCallback(LocateClick locateClick) {
        this.locateClick = locateClick;
    }

    @Override
    public void onLocated(MyLocation aMapLocation) {
        Logger.log("onLocationChanged----AMapLocation");
        if (aMapLocation != null && aMapLocation.isValid()) {
            Logger.log("onLocationChanged----定位反馈");
            // Unlike MapLocationListener, this does not update lastLocation, so RouteSearchClick
            // still starts from the earlier stored point.
            locateClick.listenerHolder.mapFragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getAmLocation().getLatitude(), aMapLocation.getAmLocation().getLongitude()), 16.0F));
            locateClick.listenerHolder.mapFragment.located = true;
        } else {
            Log.e("AmapErr", "Location ERR:");
        }
    }
}
