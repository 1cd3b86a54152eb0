/*
 * Wraps a toast of a string resource id and a duration in a Runnable, built on the application
 * context rather than the activity itself.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

class ToastRunnable implements Runnable {

	final AppActivity activity;

	private final int messageId;
	private final int duration;

	ToastRunnable(AppActivity activity, int messageId, int duration){
		this.activity = activity;
		this.messageId = messageId;
		this.duration = duration;
	}

	@Override
	public void run() {
		Toast.makeText(activity.getApplicationContext(), messageId, duration)
				.show();
	}

}
