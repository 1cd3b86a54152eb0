/*
 * Receives result messages for the get-code screen and turns them into UI changes: starting the
 * countdown, showing failure toasts, or moving on to registration with the verified phone number.
 * The what code picks the branch, and unknown codes are ignored.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import belneza.com.cn.ui.R;

/**
 * 获取验证码
 */
class RegisterGetCodeHandler extends Handler {

	final RegisterGetCodeActivity activity;

	RegisterGetCodeHandler(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
	/**
	 * 验证码倒计时
	 * 获取验证码失败
	 * 验证
	 * 跳到注册界面
	 */
	@Override
	public void handleMessage(Message msg) {
		// 30 and 40 come from RegisterGetCodeResponseHandler; 31 and 41 come from
		// RegisterCheckCodeResponseHandler.
		switch (msg.what) {
		case 30: // 倒计时处理
			activity.getCodeButton.setEnabled(false); // 禁止点击事件
			activity.getCodeButton.setBackgroundResource(R.drawable.shape_getcode_btn_code_press);
			// Only the first tick is scheduled here, one second from now; any later ticks depend
			// on the runnable rescheduling itself.
			activity.handler.postDelayed(activity.countdownRunnable, 1000); // 循环调度
			break;
		case 40: // 获取验证码失败的处理
			Toast.makeText(activity, "获取验证码失败，请检查网络或手机号码", Toast.LENGTH_SHORT).show();
			break;
		case 31: // 验证成功

			// CountdownTicker takes its stop branch when countdown is not positive, so zeroing it
			// ends any further rescheduling by that ticker.
			activity.countdown = 0; // 停止计时器
			// 跳转到注册界面
			Intent intent = new Intent(activity,RegisterActivity.class);
			intent.putExtra("phone", activity.phone);
			activity.startActivity(intent);
			activity.finish(); // 关闭当前界面
			break;
		case 41: // 验证失败
			// 0 is the value of Toast.LENGTH_SHORT.
			Toast.makeText(activity,
					"验证失败，请检查网络或验证码", 0).show();
			break;
		default:
			break;
		}
	}
}
