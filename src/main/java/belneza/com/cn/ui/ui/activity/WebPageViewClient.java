/*
 * Returning true after loading the URL into the same WebView keeps every link inside this screen.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the screen and hides the progress bar when a page is loaded.
 */
class WebPageViewClient extends WebViewClient {

	final WebActivityListeners listeners;

	WebPageViewClient(WebActivityListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		listeners.activity.progressBar.setVisibility(View.GONE);
	}
}
