/*
 * Drives the shared progress bar and title from WebView callbacks. Progress below 100 keeps the
 * bar visible at that value, for example 40 shows it at 40, while 100 hides it.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading progress, and the page's own title when none was given.
 */
class WebPageChromeClient extends WebChromeClient {

	final WebActivityListeners listeners;

	WebPageChromeClient(WebActivityListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		listeners.activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
		listeners.activity.progressBar.setProgress(newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// A non-empty title from the intent is never replaced; only an empty one takes the page
		// title.
		if (listeners.activity.titleText.getText().length() == 0) {
			listeners.activity.titleText.setText(title);
		}
	}
}
