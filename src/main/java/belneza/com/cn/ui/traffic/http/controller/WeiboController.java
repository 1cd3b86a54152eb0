/*
 * Gives lazy access to one shared controller built with the "weibo" base name; WeiboPanel sends
 * GET_BY_TYPE through it.
 */
package belneza.com.cn.ui.traffic.http.controller;

import belneza.com.cn.ui.http.controller.BaseController;

public class WeiboController extends BaseController {

	public static final String GET_BY_TYPE = "getByType";

	private static WeiboController mController = null;

	public WeiboController() {
		super("weibo");
	}

	public static WeiboController getInstance() {
		if (null == mController) {
			mController = new WeiboController();
		}
		return mController;
	}
}
