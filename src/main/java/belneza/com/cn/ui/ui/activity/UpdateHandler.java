package belneza.com.cn.ui.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows toasts for the version-check results posted by VersionCheckResponseHandler; other message
 * codes are ignored.
 */
class UpdateHandler extends Handler
{
	final ControlActivity outer;

	UpdateHandler(ControlActivity activity) {
		this.outer = activity;
	}


	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what){

		case 44:
			Toast.makeText(this.outer, "暂无更新", 0).show();
			break;
		case 45:
			Toast.makeText(this.outer, "检测更新失败，请检查网络连接", 0).show();
			break;
		}
	}
}
