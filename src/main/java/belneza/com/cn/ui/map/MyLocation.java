/*
 * Holds a point in the offset coordinates produced by CoordTransform.toMapCoordinate, together
 * with the AMapLocation it came from, if any. The factories set the offset longitude and latitude.
 * isValid judges only the wrapped AMapLocation, so the stored offset values play no part in it.
 */
package belneza.com.cn.ui.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.Logger;

public class MyLocation {

	private double longitude;
	private double latitude;
	private AMapLocation amLocation;

	private MyLocation(AMapLocation amLocation) {
		this.amLocation = amLocation;
	}

	public static MyLocation fromAMapLocation(AMapLocation amLocation) {
		MyLocation location = new MyLocation(amLocation);
		LatLng temp = CoordTransform.toMapCoordinate(amLocation.getLongitude(), amLocation.getLatitude());
		location.setLongitude(temp.longitude);
		location.setLatitude(temp.latitude);
		return location;
	}

	public static MyLocation fromLatLonPoint(LatLonPoint poiItem) {
		// No AMapLocation is kept here, so for points built from a LatLonPoint isValid is always
		// false and getAmLocation returns null.
		MyLocation location = new MyLocation(null);
		LatLng temp = CoordTransform.toMapCoordinate(poiItem.getLongitude(), poiItem.getLatitude());
		location.setLongitude(temp.longitude);
		location.setLatitude(temp.latitude);
		return location;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public AMapLocation getAmLocation() {
		return amLocation;
	}

	public boolean isValid() {
		if (amLocation != null) {
			// Error code 0 with a zero coordinate still fails: a fix at latitude 0 and longitude
			// 30 is rejected and logged.
			if (amLocation.getErrorCode() == 0 && amLocation.getLatitude() != 0 && amLocation.getLongitude() != 0) {
				return true;
			}
			Logger.log("WTF", "定位失败：" + amLocation.getErrorCode() + ":" + amLocation.getErrorInfo());
		}
		return false;
	}

	@Override
	public String toString() {
		return "MyLocation [longitude=" + longitude + ", latitude=" + latitude + ", amLocation=" + amLocation + "]";
	}
}
