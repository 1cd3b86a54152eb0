/*
 * While countdownSeconds is positive, this shows the seconds left and reposts itself every 1000
 * ms. At 0 it hides the countdown, restores the button and resets the seconds to 60 for the next
 * request.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.R;

/**
 * Counts the seconds until another code may be asked for, once a second; at 0 the button works
 * again.
 */
class BindGetcodeCountdown implements Runnable {

	final BindGetcodeActivity activity;

	BindGetcodeCountdown(BindGetcodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.countdownSeconds > 0) {
			activity.countdownLayout.setVisibility(View.VISIBLE);
			activity.countText.setText(activity.countdownSeconds + "");
			// The value is shown before the decrement, so starting at 60 it shows 60, 59 … 1, and
			// the next run finds 0.
			activity.countdownSeconds--;
			activity.handler.postDelayed(this, 1000);
		} else {
			activity.countdownLayout.setVisibility(View.GONE);
			activity.getCodeButton.setBackgroundResource(R.drawable.shape_getcode_btn_code);
			activity.getCodeButton.setEnabled(true);
			activity.countdownSeconds = 60;
		}
	}
}
