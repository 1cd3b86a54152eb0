/*
 * Runnable that shows a short no-results toast on BusTranslateActivity, then dismisses its loading
 * indicator.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.Toast;

class NoResultTask implements Runnable {
	final BusTranslateActivity activity;

	NoResultTask(BusTranslateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity, "暂无结果", Toast.LENGTH_SHORT).show();
		activity.dismissLoading();
	}

}
