/*
 * With countStart 3 and count 0, this shows 3, 2, 1 a second apart and then opens MainActivity;
 * counting tells the screen whether the countdown is still running.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

/**
 * Counts down from countStart once a second, then opens the home screen unless the screen has
 * already moved on.
 */
class CountRunnable implements Runnable {

	final BindPhoneSucActivity activity;

	CountRunnable(BindPhoneSucActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.counting = activity.count < activity.countStart;
		if (activity.counting) {
			activity.countText.setText((activity.countStart - activity.count) + "");
			activity.count++;
			activity.handler.postDelayed(this, 1000);
		} else if (!activity.isFinishing()) {
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		}
	}
}
