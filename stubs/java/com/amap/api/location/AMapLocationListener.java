package com.amap.api.location;

/**
 * Stand-in for AMap's positioning SDK (see AMapLocationClient).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
