/*
 * Builds the listeners and clients a WebActivity needs and keeps them in fields. These cover
 * downloads, back, toolbar, page, menu and key events, plus the page and chrome clients, and each
 * one receives this holder.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import belneza.com.cn.ui.ClickListener;

class WebActivityListeners {
    final WebActivity activity;

    DownloadListener downloadListener;
    private View.OnClickListener backClickListener;
    View.OnClickListener toolbarClickListener;
    ClickListener pageClickListener;
    ClickListener menuClickListener;
    WebViewClient webViewClient;
    WebChromeClient webChromeClient;
    View.OnKeyListener keyListener;


    WebActivityListeners(WebActivity activity) {
        this.activity = activity;
        this.downloadListener = new WebDownloadListener(this);
        // The back, toolbar and menu listeners also receive the activity directly, while the
        // others reach it only through this holder.
        this.backClickListener = new WebBackClickListener(this, activity);
        this.toolbarClickListener = new WebToolbarClickListener(this, activity);
        this.pageClickListener = new WebPageClickListener(this);
        this.menuClickListener = new WebMenuClickListener(this, activity);
        this.webViewClient = new WebPageViewClient(this);
        this.webChromeClient = new WebPageChromeClient(this);
        this.keyListener = new WebKeyListener(this);
    }
}
