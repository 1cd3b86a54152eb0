/*
 * Drives the get-code button's resend countdown once a second. While countdown is positive, each
 * run reschedules itself, decrements the count and shows the seconds left. At zero it restores the
 * button, resets countdown to 60 and stops rescheduling. Starting at 60, the button shows 59秒 down
 * to 0秒, then one more tick after that re-enables it.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.R;

class CountdownTicker implements Runnable {
final RegisterGetCodeActivity activity;

	CountdownTicker(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		if (activity.countdown > 0) {
			activity.handler.postDelayed(this, 1000);
			activity.countdown--;
			activity.getCodeButton.setEnabled(false);
			activity.getCodeButton.setText(activity.countdown + "秒");
		} else {

			activity.getCodeButton
			.setBackgroundResource(R.drawable.shape_getcode_btn_code);
			activity.countdown = 60;
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取验证码");
		}
	}
}
