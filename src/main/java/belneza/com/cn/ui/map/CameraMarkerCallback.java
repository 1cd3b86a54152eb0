/*
 * Handles the fix requested by locateWithMarker: on a valid location it animates the camera to
 * that point at the zoom chosen when the request began and drops a my_location marker there. The
 * marker is stored in the activity so the next locateWithMarker can remove it.
 */
package belneza.com.cn.ui.map;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import belneza.com.cn.ui.R;

class CameraMarkerCallback implements LocationCallback {
    final AMapBaseActivity activity;
    private final AMap map;
    private final float zoom;

    CameraMarkerCallback(AMapBaseActivity activity, AMap map, float zoom) {
        this.activity = activity;
        this.map = map;
        this.zoom = zoom;
    }

    @Override
    public void onLocated(MyLocation amapLocation) {
        // Without a valid fix neither the camera nor the marker changes.
        if (amapLocation.isValid()) {
            // Uses the raw AMapLocation coordinates, not the offset ones MyLocation stores.
            LatLng mapLocation = new LatLng(amapLocation.getAmLocation().getLatitude(), amapLocation.getAmLocation()
                    .getLongitude());
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(mapLocation, zoom));
            MarkerOptions options = new MarkerOptions().position(mapLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.my_location));
            activity.marker = map.addMarker(options);
        }
    }

}
