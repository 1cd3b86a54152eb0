/*
 * Process-wide holder of one MyLocation. save replaces it, and the static and instance getters
 * read it; the instance getters fall back to null or 0 while nothing is saved.
 */
package belneza.com.cn.ui.appdata;

import com.amap.api.location.AMapLocation;

import belneza.com.cn.ui.map.MyLocation;

/**
 * The last position LocationHelper reported, for requests and maps. Before the first fix the
 * coordinates are 0 and the locations null.
 */
public class AppLocation {

	private static final AppLocation instance = new AppLocation();

	private MyLocation location;

	public static AppLocation getInstance() {
		return instance;
	}

	public static void save(MyLocation location) {
		instance.location = location;
	}

	/**
	 * The last fix, in map coordinates.
	 */
	public static MyLocation getLocation() {
		return instance.location;
	}

	/**
	 * The last fix as the positioning SDK gave it.
	 */
	public AMapLocation getAmLocation() {
		return location == null ? null : location.getAmLocation();
	}

	public double getLatitude() {
		// Before any save this returns 0. A null from getLocation is the only way to tell "no fix
		// yet" from a real zero coordinate.
		return location == null ? 0 : location.getLatitude();
	}

	public double getLongitude() {
		return location == null ? 0 : location.getLongitude();
	}
}
