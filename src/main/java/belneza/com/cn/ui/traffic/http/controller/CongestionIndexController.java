/*
 * Gives lazy access to one shared controller built with the "congestionIndex" base name, and names
 * the "Broadcast" request.
 */
package belneza.com.cn.ui.traffic.http.controller;

import belneza.com.cn.ui.http.controller.BaseController;

public class CongestionIndexController extends BaseController {

	private static CongestionIndexController mController = null;

	public static final String BROADCAST = "Broadcast";

	public CongestionIndexController() {
		super("congestionIndex");
	}

	/**
	 * The instance is created on the first call and reused after that, although the public
	 * constructor can still make others.
	 */
	public static CongestionIndexController getInstance() {
		if (null == mController) {
			mController = new CongestionIndexController();
		}
		return mController;
	}

}
