/*
 * Holds the relative request path strings for the water feature's remote calls and one shared
 * controller built with the name "water". The constants name each call, such as coordinate-based
 * station lookup or name-based route search, and callers fetch the controller through getInstance.
 */
package belneza.com.cn.ui.water.http.controller;

import belneza.com.cn.ui.http.controller.BaseController;

public class WaterController extends BaseController{
	
	
	public static final String NEAR_STATION = "station/getByCoord";
	public static final String VAGUE_SEARCH = "getByName";
	public static final String VAGUE_ROUTE = "route/getByName";
	public static final String STATION_BY_ROUTE_DIRECTION = "routeStation/getByRouteIdAndDirection";

	public static final String MAP_BY_ROUTEID = "route/getMapByRouteID";

	public static final String RUNWATER_BY_ROUTE_DIRECTION = "runbus/getByRouteAndDirection";
	public static final String PASSBY_STATION = "routeStation/getByStation";

	public static final String NEARSTATION_BY_ROUTE= "routeStation/getNearStationByRoute";

	public static final String WATER_FROM_STATION = "runbus/getByStation";

	public WaterController() {
		super("water");
	}

	private static WaterController mController;

	/**
	 * Lazily creates the controller on the first call and returns that same instance on every
	 * later call, so the constructor is only needed when a separate instance is wanted.
	 */
	public static WaterController getInstance() {
		if (mController == null) {
			mController = new WaterController();
		}
		return mController;
	}
}
