/*
 * Activity callback created by CancelCollectListener.onFail that shows a short toast saying
 * cancelling the collection failed, on the activity reached through the listener's owner.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class CancelCollectFailedCallback extends ActivityCallback 
{
	final CancelCollectListener owner;

	CancelCollectFailedCallback(CancelCollectListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run(BaseActivity activity) {
		Toast.makeText(owner.owner.activity, "取消收藏失败", Toast.LENGTH_SHORT).show();
	}

}
