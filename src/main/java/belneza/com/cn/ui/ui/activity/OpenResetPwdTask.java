package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

/**
 * Moves on to ResetPwdActivity with the checked code and phone.
 */
class OpenResetPwdTask implements Runnable
{
	final CheckCodeResponseHandler outer;
	
	OpenResetPwdTask(CheckCodeResponseHandler listener){
		this.outer = listener;
	}

	@Override
	public void run()
	{
		// Zero makes the next pending countdown tick reset the button instead of continuing.
		outer.outer.seconds = 0;
		Intent intent = new Intent(this.outer.outer,ResetPwdActivity.class);
		intent.putExtra("code", outer.outer.checkCode);
		intent.putExtra("phone", outer.outer.phone);
		outer.outer.startActivity(intent);
		outer.outer.finish();
	}
	
}
