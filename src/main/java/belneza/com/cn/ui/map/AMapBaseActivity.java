/*
 * Gives map screens shared camera and marker handling plus forwarding of map lifecycle calls.
 * Positioning goes through LocationHelper, which starts a single fix and hands it to
 * CameraMoveCallback or CameraMarkerCallback. Those animate the camera on the given AMap, and the
 * marker callback stores its new marker back in the marker field. moveCameraToCurrent first tries
 * the fix cached in AppLocation and asks for a new one only when that is missing.
 */
package belneza.com.cn.ui.map;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.ui.activity.AppActivity;

/**
 * 基于AMap和map包的自定义的类，继承此类即可减少一些重复性代码
 */
public class AMapBaseActivity extends AppActivity {

    /**
     * Set by CameraMarkerCallback once a valid fix arrives and removed at the start of the next
     * locateWithMarker, so each new request clears the previous marker.
     */
    Marker marker;

    /**
     * The screen's map, if it has one; the lifecycle calls below are forwarded to it because the
     * map view needs them to manage its own resources and state.
     */
    protected MapView mapView;

    /**
     * Reuses the map's current zoom, so locating does not change the zoom level.
     */
    public void locate(AMap map) {
        float zoom = map.getCameraPosition().zoom;
        locateWithMarker(map, zoom);
    }

    // 移动镜头至当前位置

    protected void moveCameraToCurrent(AMap map, float zoom) {
        AMapLocation lastLocation = AppLocation.getInstance().getAmLocation();
        // A zero latitude is treated as no cached fix; the fresh request then animates the camera
        // when its result arrives instead of moving it at once.
        if (lastLocation != null && lastLocation.getLatitude() != 0) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), zoom));
        } else {
            LocationHelper.create(this).start(new CameraMoveCallback(this, map, zoom));
        }
    }

    // 定位至当前位置并添加marker
    public void locateWithMarker(AMap map, float zoom) {
        // The old marker is removed before the request starts, so if the new fix is invalid the
        // map is left with no marker.
        if (marker != null) {
            marker.remove();
        }
        LocationHelper.create(this).start(new CameraMarkerCallback(this, map, zoom));
    }

    @Override
    protected void onDestroy() {
        // Screens without a map leave mapView null and skip the forwarding.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }
}
