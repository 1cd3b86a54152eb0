/*
 * Skips the wait on the register success screen. Setting countdown to -1 makes a pending
 * RegisterSuccessCountdown tick do nothing, so the user goes straight to login.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class RegisterSuccessClickListener extends ClickListener{

	final RegisterSuccessActivity activity;

	RegisterSuccessClickListener(RegisterSuccessActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(boolean isSelected, View button) {
		activity.countdown = -1;
		// 跳转
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
