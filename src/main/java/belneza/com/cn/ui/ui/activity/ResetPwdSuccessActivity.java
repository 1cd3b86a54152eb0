/*
 * Shows a countdown starting at 5 after a password reset. ResetPwdSuccessCountdown is first posted
 * one second after onCreate, and ResetPwdSuccessClickListener handles the login button.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import belneza.com.cn.ui.R;

/**
 * Password reset done: back to login after 5 s, or at once.
 */
public class ResetPwdSuccessActivity extends AppActivity {

	int countdown = 5;
	TextView countdownText;
	/**
	 * Created on the activity's thread, so the posted countdown runnables run there.
	 */
	final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_resetpwd_success);
		((TextView) findView(R.id.custom_txt_left_side)).setText("重置密码");
		countdownText = (TextView) findView(R.id.register_tv_count);
		countdownText.setText(countdown + "");
		findView(R.id.register_btn_login).setOnClickListener(new ResetPwdSuccessClickListener(this));
		handler.postDelayed(new ResetPwdSuccessCountdown(this), 1000);
	}
}
