/*
 * Acts only on the release of the back key. It returns true only when the WebView had history to
 * go back to; otherwise it returns false, so the key goes on to the activity as usual.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * The back key goes to the page's previous page while there is one.
 */
class WebKeyListener implements View.OnKeyListener {

	final WebActivityListeners listeners;

	WebKeyListener(WebActivityListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
				&& listeners.activity.webView.canGoBack()) {
			listeners.activity.webView.goBack();
			return true;
		}
		return false;
	}
}
