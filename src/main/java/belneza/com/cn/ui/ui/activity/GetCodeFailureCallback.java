/*
 * Callback queued through runCallback when the server answers the get-code request with a failure;
 * the toast asks the user to check the network or phone number.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.ActivityCallback;

class GetCodeFailureCallback extends ActivityCallback
{
	final GetCodeResponseHandler handler;
	
	GetCodeFailureCallback(GetCodeResponseHandler listener){
		this.handler = listener;
	}

	@Override
	public void run(BaseActivity activity)
	{
		Toast.makeText(this.handler.activity, "获取验证码失败，请检查网络或手机号码", Toast.LENGTH_SHORT).show();
	}		
}
