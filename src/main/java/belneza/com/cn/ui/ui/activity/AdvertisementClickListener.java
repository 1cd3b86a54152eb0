/*
 * Handles a tap on an advertisement: reports the click for its ad id, then opens its URL in the
 * stock browser component or, failing that, in WebActivity.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.net.Uri;

import belneza.com.cn.ui.adapter.AdClickListener;
import belneza.com.cn.ui.http.controller.AdvertisementController;
import belneza.com.cn.ui.http.query.SendAdClickCount;

class AdvertisementClickListener implements AdClickListener {

	final MainListeners owner;

	AdvertisementClickListener(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onAdClick(String adid,String url,String title) {

		SendAdClickCount para = new SendAdClickCount();
		para.adid = adid;

		// Sent before any navigation, so the click is reported whichever branch opens the URL.
		AdvertisementController.getInstance().doHttpTask("actionClick", para, owner.activity, null);

		Intent browser = new Intent();
		browser.setAction(Intent.ACTION_VIEW);
		browser.setData(Uri.parse(url));
		browser.setClassName("com.android.browser", "com.android.browser.BrowserActivity");

		// resolveActivity returns null when that explicit browser component is not installed,
		// which selects the WebActivity fallback.
		if(owner.activity.getPackageManager().resolveActivity(browser, 0) != null){
			owner.activity.startActivity(browser);
		} else {
			Intent intent = new Intent(owner.activity, WebActivity.class);

			intent.putExtra("web_name", title);        //页面标题
			intent.putExtra("web_url", url);        //页面地址

			owner.activity.startActivity(intent);
		}

	}

}
