/*
 * Skips the rest of BindPhoneSucActivity's countdown by setting count to countStart and running
 * countRunnable at once.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens the home screen now instead of at the end of the countdown.
 */
class ToMainClickListener extends ClickListener {

	final BindPhoneSucActivity activity;

	ToMainClickListener(BindPhoneSucActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		activity.count = activity.countStart;
		// Removing the pending tick first leaves only one countRunnable queued, so it does not
		// fire twice.
		activity.handler.removeCallbacks(activity.countRunnable);
		activity.handler.post(activity.countRunnable);
	}
}
