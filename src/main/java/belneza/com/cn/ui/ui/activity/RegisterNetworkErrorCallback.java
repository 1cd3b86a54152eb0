/*
 * Shows a fixed network-error toast on the register screen. RegisterResponseHandler.onError
 * creates it for any exception and passes it to the activity's runCallback rather than toasting
 * directly.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.ActivityCallback;

class RegisterNetworkErrorCallback extends ActivityCallback {
	final RegisterResponseHandler handler;

	RegisterNetworkErrorCallback(RegisterResponseHandler handler) {
		this.handler = handler;
	}

	/** {@inheritDoc} */
	@Override
	public void run(BaseActivity ctx) {
		Toast.makeText(handler.activity.getBaseContext(), "网络连接异常，请检查网络连接", Toast.LENGTH_SHORT).show();
	}
}
