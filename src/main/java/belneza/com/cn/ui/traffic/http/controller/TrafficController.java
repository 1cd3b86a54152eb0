/*
 * Gives lazy access to one shared controller built with the "traffic" base name, and names its
 * "getTrafficMap" request.
 */
package belneza.com.cn.ui.traffic.http.controller;

import belneza.com.cn.ui.http.controller.BaseController;

public class TrafficController extends BaseController {

	public static final String TRAFFIC_MAP = "getTrafficMap";

	private static TrafficController mController = null;

	public TrafficController() {
		super("traffic");
	}

	/**
	 * The instance is created on the first call and reused on every later call.
	 */
	public static TrafficController getInstance() {
		if (null == mController) {
			mController = new TrafficController();
		}
		return mController;
	}
}
