/*
 * Reads the WebView's current URL at the moment of the tap and hands it to the system as an
 * ACTION_VIEW intent.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens the page shown in a browser.
 */
class WebMenuClickListener extends ClickListener {

	final WebActivityListeners listeners;
	final WebActivity activity;

	WebMenuClickListener(WebActivityListeners listeners, WebActivity activity) {
		this.listeners = listeners;
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		String url = activity.webView.getUrl();
		// getUrl gives null before any page has loaded, and then the tap does nothing.
		if (url != null) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
}
