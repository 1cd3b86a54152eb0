package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.R;

/**
 * Disables the get-code button and starts the countdown.
 */
class StartCountdownTask implements Runnable
{
	final GetCodeResponseHandler outer;
	
	StartCountdownTask(GetCodeResponseHandler listener){
		this.outer = listener;
	}

	@Override
	public void run()
	{
		outer.outer.getCodeButton.setBackgroundResource(R.drawable.shape_getcode_btn_code_press);
		outer.outer.getCodeButton.setEnabled(false);
		// The first tick runs after one second, so the label stays unchanged until then.
		outer.outer.handler.postDelayed(outer.outer.countdownTask, 1000);
	}
}
