/*
 * Stores each location result through AppLocation.save before forwarding it to the wrapped
 * callback, if any; isValid is not checked here, so failed fixes are passed to save too.
 */
package belneza.com.cn.ui.map;

import belneza.com.cn.ui.appdata.AppLocation;

class LocationSaveCallback implements LocationCallback {
    private final LocationCallback callback;
    final LocationHelper owner;

    LocationSaveCallback(LocationHelper locationHelper, LocationCallback callback) {
        owner = locationHelper;
        this.callback = callback;
    }

    @Override
    public void onLocated(MyLocation location) {
        AppLocation.save(location);
        if (callback != null) {
            callback.onLocated(location);
        }

    }
}
