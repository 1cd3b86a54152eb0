/*
 * Goes back one page while the WebView has history, and finishes the activity once there is none,
 * so repeated taps step back to the first page and then close.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * The title's back: the page's previous page, or closes the screen on the first page.
 */
class WebPageClickListener extends ClickListener {

	final WebActivityListeners listeners;

	WebPageClickListener(WebActivityListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		if (listeners.activity.webView.canGoBack()) {
			listeners.activity.webView.goBack();
		} else {
			listeners.activity.finish();
		}
	}
}
