/*
 * Runnable that shows the short cancel-succeeded toast after a water cancel;
 * CancelWaterCollectionHandler posts it through runOnUiThread before it edits the cache.
 */
package belneza.com.cn.ui.util;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;

class CancelWaterSuccessToast implements Runnable{

	final CancelWaterCollectionHandler handler;
	private final BaseActivity activity;
	
	CancelWaterSuccessToast(CancelWaterCollectionHandler handler, BaseActivity activity)
	{
	      this.handler = handler;
	      this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity,"取消收藏成功",Toast.LENGTH_SHORT).show();
	}
}
