/*
 * Gives page script a JSON string built by SendParametes.getSendParametes from the held Context
 * and the current time in milliseconds, serialised with HttpConfig.gson.
 */
package belneza.com.cn.ui.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.http.query.SendParametes;

//用于JS调用本地获取用户信息的接口
public class JsUserInfoBridge {
	public JsUserInfoBridge(Context context) {
		this.context = context;
	}

	Context context;

	/**
	 * 获取用户信息
	 */
	@JavascriptInterface
	public String getUserInfo() {
		Logger.log("WTF", "获取UserInfo");
		// A fresh object is built on every call, so each result carries the time of that call.
		return HttpConfig.gson.toJson(SendParametes.getSendParametes(context,
				System.currentTimeMillis()));

	}

}
