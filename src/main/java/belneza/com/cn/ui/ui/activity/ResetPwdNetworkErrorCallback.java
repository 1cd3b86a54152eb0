/*
 * Shows a fixed reset-failed toast after a network exception. ResetPwdResponseHandler.onError
 * creates it and hands it to the activity's runCallback rather than toasting directly.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.ActivityCallback;

class ResetPwdNetworkErrorCallback extends ActivityCallback {
	final ResetPwdResponseHandler handler;

	ResetPwdNetworkErrorCallback(ResetPwdResponseHandler handler) {
		this.handler = handler;
	}

	/** {@inheritDoc} */
	@Override
	public void run(BaseActivity ctx) {
		Toast.makeText(handler.activity.getBaseContext(), "重置失败，请检查网络", Toast.LENGTH_SHORT).show();
	}
}
