/*
 * Runnable that shows the short success toast after an add; AddCollectionHandler posts it through
 * runOnUiThread, and only when a callback was supplied.
 */
package belneza.com.cn.ui.util;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;

class AddSuccessToast implements Runnable{
	final AddCollectionHandler handler;
	private final BaseActivity activity;
	
	AddSuccessToast(AddCollectionHandler handler, BaseActivity activity)
	{
	      this.handler = handler;
	      this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity,"收藏成功",Toast.LENGTH_SHORT).show();
	}
}
