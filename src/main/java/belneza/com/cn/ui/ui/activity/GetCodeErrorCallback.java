/*
 * Callback queued through runCallback when the get-code request throws; the toast says getting the
 * code failed and asks the user to check the network.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.ActivityCallback;

class GetCodeErrorCallback extends ActivityCallback
{
	final GetCodeResponseHandler handler;
	
	GetCodeErrorCallback(GetCodeResponseHandler listener){
		this.handler = listener;
	}

	@Override
	public void run(BaseActivity activity)
	{
		Toast.makeText(this.handler.activity, "获取验证码失败，请检查网络", Toast.LENGTH_SHORT).show();
	}		
}
