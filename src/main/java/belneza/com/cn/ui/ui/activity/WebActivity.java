/*
 * Builds the page screen from its intent and hands every event to one WebActivityListeners made
 * from this activity. The package-private fields webView, progressBar and titleText are shared
 * state: the listener classes reach them through listeners.activity to step through history, show
 * progress and fill the title. The steps run in a fixed order, with listeners first, then the
 * title bar, toolbar and WebView setup, and loadUrl last.
 */
package belneza.com.cn.ui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.jsbridge.JsUserInfoBridge;

/**
 * Shows a web page ("web_url") under its title ("web_name"); the page can read the user's
 * request parameters through the "userInfo" bridge.
 */
public class WebActivity extends AppActivity {

	WebView webView;
	ProgressBar progressBar;
	TextView titleText;
	private WebActivityListeners listeners;

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_web);
		// Made before any setOnClickListener call, because every listener passed below is a field
		// of this object.
		listeners = new WebActivityListeners(this);
		titleText = (TextView) findView(R.id.custom_txt_left_side);
		String title = getIntent().getStringExtra("web_name");
		// A missing extra becomes an empty title, which is the case where WebPageChromeClient
		// later puts the page's own title in.
		titleText.setText(title == null ? "" : title);
		findView(R.id.custom_rela_left).setOnClickListener(listeners.pageClickListener);
		((TextView) findView(R.id.custom_tv_right_single)).setText("浏览器");
		findView(R.id.custom_rela_right_single).setOnClickListener(listeners.menuClickListener);
		// Back, forward and reload share one listener, which tells them apart by view id.
		findView(R.id.web_tv_back).setOnClickListener(listeners.toolbarClickListener);
		findView(R.id.web_tv_forward).setOnClickListener(listeners.toolbarClickListener);
		findView(R.id.web_tv_refresh).setOnClickListener(listeners.toolbarClickListener);
		progressBar = (ProgressBar) findView(R.id.web_pb);
		webView = (WebView) findView(R.id.web_wv);
		webView.getSettings().setJavaScriptEnabled(true);
		// The bridge is added before loadUrl, so the first page loaded can already see it, and
		// JavaScript must be on for page script to call it.
		webView.addJavascriptInterface(new JsUserInfoBridge(this), "userInfo");
		webView.setWebViewClient(listeners.webViewClient);
		webView.setWebChromeClient(listeners.webChromeClient);
		webView.setDownloadListener(listeners.downloadListener);
		webView.setOnKeyListener(listeners.keyListener);
		// Runs last, so every client and listener is in place before the first load events arrive.
		webView.loadUrl(getIntent().getStringExtra("web_url"));
	}
}
