/*
 * Handler that turns message codes into toasts on EndPositionActivity. Code 41 shows a no-results
 * notice, code 44 asks the user to check the network, and any other code is ignored.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class EndPositionHandler extends Handler 
{
	final EndPositionActivity activity;

	EndPositionHandler(EndPositionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) 
	{
		switch(msg.what)
		{
		case 41:
			Toast.makeText(activity, "暂无结果", Toast.LENGTH_SHORT).show();
			break;
		case 44:
			Toast.makeText(activity, "请检查网络是否正常。", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
