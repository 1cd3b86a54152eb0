/*
 * Runs once a second on the activity's handler to count the get-code button down, using the
 * activity's seconds field as the shared counter.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.R;

class CountdownTask implements Runnable
{
	final ForgetPwdGetCodeActivity activity;

	CountdownTask(ForgetPwdGetCodeActivity act) {
		this.activity = act;
	}

	@Override
	public void run()
	{
		if(this.activity.seconds > 0){
			// It reschedules itself before decrementing. From 60 the button reads 59秒 down to 0秒,
			// and the run after that restores the button and resets seconds to 60.
			this.activity.handler.postDelayed(this, 1000);
			this.activity.seconds--;
			this.activity.getCodeButton.setEnabled(false);
			this.activity.getCodeButton.setText(activity.seconds + "秒");			
		}else{
			this.activity.getCodeButton.setBackgroundResource(R.drawable.shape_getcode_btn_code);
			this.activity.seconds = 60;
			this.activity.getCodeButton.setEnabled(true);
			this.activity.getCodeButton.setText("获取验证码");
		}
	}
}
