package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.R;

/**
 * One-second countdown tick for the get-code button.
 */
class CountdownTask implements Runnable
{
	final ForgetPwdGetCodeActivity outer;

	CountdownTask(ForgetPwdGetCodeActivity act) {
		this.outer = act;
	}

	@Override
	public void run()
	{
		if(this.outer.seconds > 0){
			// Reposts itself before decrementing; from 60 the label runs "59秒" to "0秒", and the
			// next run resets the button.
			this.outer.handler.postDelayed(this, 1000);
			this.outer.seconds--;
			this.outer.getCodeButton.setEnabled(false);
			this.outer.getCodeButton.setText(outer.seconds + "秒");			
		}else{
			this.outer.getCodeButton.setBackgroundResource(R.drawable.shape_getcode_btn_code);
			// Resets to 60 so the next request starts a full countdown.
			this.outer.seconds = 60;
			this.outer.getCodeButton.setEnabled(true);
			this.outer.getCodeButton.setText("获取验证码");
		}
	}
}
