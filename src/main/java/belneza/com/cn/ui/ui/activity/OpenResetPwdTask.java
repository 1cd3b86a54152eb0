/*
 * Runs on the UI thread after a successful code check and moves to ResetPwdActivity, passing the
 * checked code and phone.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

class OpenResetPwdTask implements Runnable
{
	final CheckCodeResponseHandler handler;
	
	OpenResetPwdTask(CheckCodeResponseHandler listener){
		this.handler = listener;
	}

	@Override
	public void run()
	{
		// Setting seconds to zero makes the next CountdownTask run restore the button instead of
		// rescheduling itself.
		handler.activity.seconds = 0;
		Intent intent = new Intent(this.handler.activity,ResetPwdActivity.class);
		intent.putExtra("code", handler.activity.checkCode);
		intent.putExtra("phone", handler.activity.phone);
		handler.activity.startActivity(intent);
		handler.activity.finish();
	}
	
}
