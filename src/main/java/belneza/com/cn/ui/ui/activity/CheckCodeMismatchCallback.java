/*
 * Callback queued through runCallback when the server rejects a code check; it shows a short toast
 * saying the phone number and code do not match.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.ActivityCallback;

class CheckCodeMismatchCallback extends ActivityCallback
{
	final CheckCodeResponseHandler handler;

	CheckCodeMismatchCallback(CheckCodeResponseHandler listener) {
		this.handler = listener;
	}

	@Override
	public void run(BaseActivity activity)
	{
		Toast.makeText(this.handler.activity, "手机号码与验证码不匹配，请检查", Toast.LENGTH_SHORT).show();
	}		
}
