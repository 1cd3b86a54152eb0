/*
 * Runs on the UI thread after a code is sent. It gives the button its pressed background, disables
 * it, and schedules the first CountdownTask tick one second later.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.R;

class StartCountdownTask implements Runnable
{
	final GetCodeResponseHandler handler;
	
	StartCountdownTask(GetCodeResponseHandler listener){
		this.handler = listener;
	}

	@Override
	public void run()
	{
		handler.activity.getCodeButton.setBackgroundResource(R.drawable.shape_getcode_btn_code_press);
		handler.activity.getCodeButton.setEnabled(false);
		handler.activity.handler.postDelayed(handler.activity.countdownTask, 1000);
	}
}
