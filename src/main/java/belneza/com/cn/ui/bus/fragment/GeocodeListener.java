/*
 * Receives AMap's reverse geocoding answers and stores the formatted address as the fragment's
 * currentName. The name changes only when the answer succeeded, has an address, and belongs to the
 * query CameraListener sent last.
 */
package belneza.com.cn.ui.bus.fragment;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * The address of the map's centre (from AMap's geocoding) is kept as the current place's name;
 * without an answer the name stays as it was.
 */
class GeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    final BusOnMapFragment mapFragment;

    GeocodeListener(BusOnMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // The reference comparison drops answers to earlier queries. Without it, a slow answer for
        // an old centre could overwrite the name after the map had moved again.
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null
                && result.getRegeocodeQuery() == mapFragment.regeocodeQuery) {
            mapFragment.currentName = result.getRegeocodeAddress().getFormatAddress();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }
}
