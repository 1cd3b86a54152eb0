/*
 * Bridges each AMapLocationClient result to the callback held by the owning LocationHelper.
 */
package belneza.com.cn.ui.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 把从AMapLocationClient的定位对象{@link AMapLocation}通过回调由{@link LocationCallback}传递
 * 出去，结合 {@link MyLocation}，解决了坐标系的的问题
 *
 */
class ClientLocationListener implements AMapLocationListener {

    final LocationHelper owner;

    ClientLocationListener(LocationHelper locationHelper) {
        owner = locationHelper;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        MyLocation amapLocation = MyLocation.fromAMapLocation(location);
        // callback is read on every update, so it follows whatever the last start call set; with
        // none set, the result is dropped.
        if (owner.callback != null) {
            owner.callback.onLocated(amapLocation);
        }
    }

}
