/*
 * Callback queued through the activity's runCallback when the code-check request throws; it shows
 * a short toast asking the user to check the network.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.ActivityCallback;

class CheckCodeErrorCallback extends ActivityCallback
{
	final CheckCodeResponseHandler handler;
	
	CheckCodeErrorCallback(CheckCodeResponseHandler listener){
		this.handler = listener;
	}

	@Override
	public void run(BaseActivity activity)
	{
		Toast.makeText(this.handler.activity, "请检查网络", Toast.LENGTH_SHORT).show();
	}		
}
