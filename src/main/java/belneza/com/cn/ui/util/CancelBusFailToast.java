/*
 * Runnable that shows the short cancel-failed toast when the server rejected a bus cancel; posted
 * by CancelBusCollectionHandler.onFail through runOnUiThread.
 */
package belneza.com.cn.ui.util;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;

class CancelBusFailToast implements Runnable{

	final CancelBusCollectionHandler handler;
	private final BaseActivity activity;
	
	CancelBusFailToast(CancelBusCollectionHandler handler, BaseActivity activity)
	{
	      this.handler = handler;
	      this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity,"取消收藏失败",Toast.LENGTH_SHORT).show();
	}
}
