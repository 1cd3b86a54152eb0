/*
 * Finishes the WebActivity at once on a click, without stepping back through the page history as
 * WebPageClickListener does.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

/**
 * Closes the web page.
 */
class WebBackClickListener implements View.OnClickListener {

	final WebActivityListeners listeners;
	final WebActivity activity;

	WebBackClickListener(WebActivityListeners listeners, WebActivity activity) {
		this.listeners = listeners;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
