/*
 * Turns each download the WebView starts into an ACTION_VIEW intent for the URL alone, started
 * from the shared activity; the user agent, disposition, MIME type and length are dropped.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link of the page is handed to the system (a browser or download manager).
 */
class WebDownloadListener implements DownloadListener {

	final WebActivityListeners listeners;

	WebDownloadListener(WebActivityListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		listeners.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
