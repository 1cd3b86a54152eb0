/*
 * Counts down on the register success screen and opens login when it reaches zero, passing the
 * phone number as phone_number.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.graphics.Paint;

class RegisterSuccessCountdown implements Runnable {

final RegisterSuccessActivity activity;

	RegisterSuccessCountdown(RegisterSuccessActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		if (activity.countdown > 0) {
			activity.handler.postDelayed(this, 1000);
			activity.countdown--;
			// setFlags replaces all paint flags with underline only, so anti-aliasing has to be
			// set again on the next line.
			activity.countdownText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			activity.countdownText.getPaint().setAntiAlias(true);
			activity.countdownText.setText(activity.countdown + "");
		}else if (activity.countdown == 0) {
			// 跳转
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.putExtra("phone_number", activity.phone);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
