/*
 * Animates the camera to a valid fix at the zoom captured when the request began;
 * moveCameraToCurrent uses it when no cached location is at hand, and it adds no marker.
 */
package belneza.com.cn.ui.map;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;

class CameraMoveCallback implements LocationCallback {
    final AMapBaseActivity activity;
    private final AMap map;
    private final float zoom;

    CameraMoveCallback(AMapBaseActivity activity, AMap map, float zoom) {
        this.activity = activity;
        this.map = map;
        this.zoom = zoom;
    }

    @Override
    public void onLocated(MyLocation amapLocation) {
        // Without a valid fix the camera stays where it is.
        if (amapLocation.isValid()) {
            // Reads raw AMapLocation coordinates rather than MyLocation's offset values.
            LatLng mapLocation = new LatLng(amapLocation.getAmLocation().getLatitude(), amapLocation.getAmLocation()
                    .getLongitude());
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(mapLocation, zoom));
        }
    }
}
