/*
 * Tells the three toolbar buttons apart by view id. Back and forward act only when the WebView has
 * history in that direction, so on the first page a back tap matches no branch and does nothing,
 * while reload always runs.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.R;

/**
 * The toolbar under the page: back, forward, reload.
 */
class WebToolbarClickListener implements View.OnClickListener {

	final WebActivityListeners listeners;
	final WebActivity activity;

	WebToolbarClickListener(WebActivityListeners listeners, WebActivity activity) {
		this.listeners = listeners;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.web_tv_back && activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else if (view.getId() == R.id.web_tv_forward && activity.webView.canGoForward()) {
			activity.webView.goForward();
		} else if (view.getId() == R.id.web_tv_refresh) {
			activity.webView.reload();
		}
	}
}
