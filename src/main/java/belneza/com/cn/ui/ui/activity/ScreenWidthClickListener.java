/*
 * Debug click handler that toasts the device's smallest screen width in dp, read from the
 * configuration of the activity held by MainListeners.
 */
package belneza.com.cn.ui.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * 测试，获取当前设备屏幕最小边的dp
 */
class ScreenWidthClickListener implements OnClickListener {

	final MainListeners activity;

	ScreenWidthClickListener(MainListeners activity) {
		this.activity = activity;
	}

	/**
	 * smallestScreenWidthDp is absent on the oldest API levels, which is why the NewApi lint check
	 * is suppressed.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		int width = activity.activity.getResources().getConfiguration().smallestScreenWidthDp;
		Toast.makeText(activity.activity, width + "", Toast.LENGTH_SHORT).show();
	}

}
