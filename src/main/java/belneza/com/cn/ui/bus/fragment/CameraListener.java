/*
 * Handles the end of a camera move on the map. It asks the fragment for the stations around the
 * new centre, and it starts AMap's reverse geocoding for that centre. The new query is stored in
 * the fragment before it is sent, so GeocodeListener can tell the latest answer from older ones.
 */
package belneza.com.cn.ui.bus.fragment;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

/**
 * When the map stops moving, the stations around its centre are asked for, and the centre's
 * address (AMap's geocoding) is looked up.
 */
class CameraListener implements AMap.OnCameraChangeListener {
    final BusOnMapFragment mapFragment;

    CameraListener(BusOnMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        LatLonPoint center = new LatLonPoint(position.target.latitude, position.target.longitude);
        mapFragment.requestStations(center);
        // A 200 m search radius, with the point given in AMap's coordinates. Replacing the stored
        // query makes any answer to an earlier query stale.
        mapFragment.regeocodeQuery = new RegeocodeQuery(center, 200, GeocodeSearch.AMAP);
        mapFragment.geocodeSearch.getFromLocationAsyn(mapFragment.regeocodeQuery);
    }
}
