/*
 * Makes a station marker the route's destination when its info window is tapped, using the
 * position MapHandler stored for that marker.
 */
package belneza.com.cn.ui.bus.fragment;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

/**
 * A station's "设为目的地" window makes it the route's destination.
 */
class InfoWindowListener implements AMap.OnInfoWindowClickListener {
    final BusOnMapFragment mapFragment;

    InfoWindowListener(BusOnMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Markers missing from markerPositions are ignored, so the destination does not change for
        // them.
        LatLng position = mapFragment.markerPositions.get(marker);
        if (position != null) {
            // The marker's title, its coordinates and the destination field change together.
            mapFragment.endName = marker.getTitle();
            mapFragment.routeEndLat = position.latitude;
            mapFragment.routeEndLng = position.longitude;
            mapFragment.toText.setText(mapFragment.endName);
        }
    }
}
