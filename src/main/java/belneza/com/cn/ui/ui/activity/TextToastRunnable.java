/*
 * Holds the activity, text and duration until run; the toast then uses the application context
 * rather than the activity itself.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

/**
 * Wraps a toast as a Runnable. duration goes straight to Toast.makeText.
 */
class TextToastRunnable implements Runnable {
	final AppActivity activity;
	private final String value;
	private final int duration;

	TextToastRunnable(AppActivity activity, String value, int duration) {
		this.activity = activity;
		this.value = value;
		this.duration = duration;
	}
	@Override
	public void run() {
		Toast.makeText(activity.getApplicationContext(), value, duration).show();
	}
}
