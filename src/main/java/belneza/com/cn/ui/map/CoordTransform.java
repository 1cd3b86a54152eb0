/*
 * Shifts a point by fixed offsets: toMapCoordinate moves longitude by -0.005306 and latitude by
 * +0.002706, and toRawCoordinate undoes that. For example, (113.0, 23.0) becomes latitude
 * 23.002706 and longitude 112.994694. Arguments come longitude first, but LatLng is built latitude
 * first.
 */
package belneza.com.cn.ui.map;

import com.amap.api.maps2d.model.LatLng;

public class CoordTransform {

    public static LatLng toMapCoordinate(double longitude, double latitude) {
        double lon = longitude + -0.005306;
        double lat = latitude + 0.002706;
        return new LatLng(lat, lon);
    }

    public static LatLng toRawCoordinate(double longitude, double latitude) {
        double lon = longitude - -0.005306;
        double lat = latitude - 0.002706;
        return new LatLng(lat, lon);
    }
}
