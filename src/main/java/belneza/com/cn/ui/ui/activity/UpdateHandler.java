/*
 * Handler on the control screen that turns version-check messages into toasts: 44 shows a
 * no-update toast and 45 shows a check-failed toast. Other what values are ignored.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler
{
	final ControlActivity activity;

	UpdateHandler(ControlActivity activity) {
		this.activity = activity;
	}


	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what){

		case 44:
			Toast.makeText(this.activity, "暂无更新", Toast.LENGTH_SHORT).show();
			break;
		case 45:
			Toast.makeText(this.activity, "检测更新失败，请检查网络连接", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
