/*
 * Turns the message codes posted by the code callbacks into screen changes on this handler's
 * thread; any other code is ignored.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import belneza.com.cn.ui.R;

/**
 * 30 starts the 60 s countdown, 40 a failed code request, 31 a checked code (on to
 * BindPhoneSucActivity with the phone), 41 a failed check.
 */
class BindGetcodeHandler extends Handler {

	final BindGetcodeActivity activity;

	BindGetcodeHandler(BindGetcodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 30:
			// The button stays disabled until the countdown reaches 0 and enables it again.
			activity.getCodeButton.setEnabled(false);
			activity.getCodeButton.setBackgroundResource(R.drawable.shape_getcode_btn_code_press);
			// The first count is shown at once, and later counts follow a second apart.
			post(activity.countdownRunnable);
			break;
		case 40:
			Toast.makeText(activity, "获取验证码失败，请检查网络或手机号码", Toast.LENGTH_SHORT).show();
			break;
		case 31:
			// Zeroing the seconds makes any countdown run that is still pending take its end
			// branch instead of reposting itself.
			activity.countdownSeconds = 0;
			Intent intent = new Intent(activity, BindPhoneSucActivity.class);
			intent.putExtra("phone", activity.phone);
			activity.startActivity(intent);
			activity.finish();
			break;
		case 41:
			Toast.makeText(activity, "验证失败，请检查网络或验证码", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
