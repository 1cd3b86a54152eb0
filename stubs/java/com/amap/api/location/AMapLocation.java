package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's positioning SDK (see AMapLocationClient): a position, or an error code
 * (not 0) with its text when there is none.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String city;

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * This is always null in this stub, since nothing sets the city; AMap fills it in when an
     * address is asked for.
     */
    public String getCity() {
        return city;
    }
}
