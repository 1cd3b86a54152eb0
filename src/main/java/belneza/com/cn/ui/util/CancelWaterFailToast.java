/*
 * Runnable that shows the short cancel-failed toast when the server rejected a water cancel;
 * posted by CancelWaterCollectionHandler.onFail through runOnUiThread.
 */
package belneza.com.cn.ui.util;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;

class CancelWaterFailToast implements Runnable{

	final CancelWaterCollectionHandler handler;
	private final BaseActivity activity;
	
	CancelWaterFailToast(CancelWaterCollectionHandler handler, BaseActivity activity)
	{
	      this.handler = handler;
	      this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity,"取消收藏失败",Toast.LENGTH_SHORT).show();
	}
}
