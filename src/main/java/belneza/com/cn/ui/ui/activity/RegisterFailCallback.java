/*
 * Shows the server's failure message for a register request as a short toast.
 * RegisterResponseHandler.onFail builds it and hands it to the activity's runCallback.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.ActivityCallback;

import belneza.com.cn.ui.http.response.ResponseBase;

class RegisterFailCallback extends ActivityCallback {
	final RegisterResponseHandler handler;
	private final ResponseBase result;

	RegisterFailCallback(RegisterResponseHandler handler, ResponseBase result) {
		this.handler = handler;
		this.result = result;
	}

	/** {@inheritDoc} */
	@Override
	public void run(BaseActivity ctx) {
		// retmsg is shown exactly as the failed response carried it.
		Toast.makeText(handler.activity.getBaseContext(), result.retmsg, Toast.LENGTH_SHORT).show();
	}
}
