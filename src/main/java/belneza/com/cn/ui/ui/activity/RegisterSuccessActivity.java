/*
 * Shows the registration result with a countdown that starts at 5, keeping the phone from the
 * "phone" extra. RegisterSuccessCountdown is first posted one second after onCreate, and
 * RegisterSuccessClickListener on the login button can lead on early.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import belneza.com.cn.ui.R;

/**
 * Registration done: back to login with the phone filled in after 5 s, or at once.
 */
public class RegisterSuccessActivity extends AppActivity {

	int countdown = 5;
	TextView countdownText;
	final Handler handler = new Handler();
	String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_register_success);
		((TextView) findView(R.id.custom_txt_left_side)).setText("注册");
		phone = getIntent().getStringExtra("phone");
		countdownText = (TextView) findView(R.id.register_tv_count);
		countdownText.setText(countdown + "");
		findView(R.id.register_btn_login).setOnClickListener(new RegisterSuccessClickListener(this));
		// The first tick comes after 1000 ms, so the starting text shows 5 for a full second.
		handler.postDelayed(new RegisterSuccessCountdown(this), 1000);
	}
}
