/*
 * Runnable that shows the short cancel-succeeded toast after a bus cancel;
 * CancelBusCollectionHandler posts it through runOnUiThread before it edits the cache.
 */
package belneza.com.cn.ui.util;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;

class CancelBusSuccessToast implements Runnable{

	final CancelBusCollectionHandler handler;
	private final BaseActivity activity;
	
	CancelBusSuccessToast(CancelBusCollectionHandler handler, BaseActivity activity)
	{
	      this.handler = handler;
	      this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity,"取消收藏成功",Toast.LENGTH_SHORT).show();
	}
}
