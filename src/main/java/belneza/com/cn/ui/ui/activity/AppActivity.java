/*
 * Base for the app's screens: it adds title bar and ad banner wiring, plus helpers that show
 * toasts from any thread. Subclasses may call initTitleBar or initAds only after setting a layout
 * that holds the matching view ids, since both methods look views up and call methods on them at
 * once. Each toast helper wraps its arguments in a runnable and posts it with runOnUiThread.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.R;

public abstract class AppActivity extends BaseActivity {

	protected RelativeLayout leftLayout;
	protected TextView leftTitle;
	protected RelativeLayout rightLayout;
	public ImageView refreshIcon;
	protected TextView rightText;
	protected AdsMogoLayout adsLayout;

	/**
	 * This listener is built with the activity object, before any layout exists, and is reused by
	 * every initAds call.
	 */
	private AdsMogoListener adsListener = new AdsListener(this);

	public void runOnUiThreadWithInts(final int statusId, final int duration) {
		runOnUiThread(new ToastRunnable(this, statusId, duration));
	}

	public void runOnUiThreadWithText(final String text, final int duration) {
		runOnUiThread(new TextToastRunnable(this, text, duration));
	}

	public void showToast(String message) {
		runOnUiThread(new ShortToastRunnable(this, message));
	}

	protected void initAds() {
		adsLayout = (AdsMogoLayout) findView(R.id.adsMogoView);
		adsLayout.setAdsMogoListener(adsListener);
	}

	protected void initTitleBar() {
		leftLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		leftTitle = (TextView) findView(R.id.custom_txt_left_side);
		rightLayout = (RelativeLayout) findView(R.id.custom_rela_right_single);
		refreshIcon = (ImageView) findView(R.id.custom_Iv_right_single);
		rightText = (TextView) findView(R.id.custom_tv_right_single);
		refreshIcon.setImageResource(R.drawable.reflash);

		leftLayout.setOnClickListener(new AppBackClickListener(this));
		refreshIcon.setOnClickListener(new AppRefreshClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
