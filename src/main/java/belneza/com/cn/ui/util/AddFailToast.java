/*
 * Runnable that shows the short failure toast when the server reported an add as failed;
 * AddCollectionHandler.onFail posts it through runOnUiThread.
 */
package belneza.com.cn.ui.util;

import android.widget.Toast;

import com.gci.nutil.base.BaseActivity;

class AddFailToast implements Runnable{
	final AddCollectionHandler handler;
	private final BaseActivity activity;
	
	AddFailToast(AddCollectionHandler handler, BaseActivity activity)
	{
	      this.handler = handler;
	      this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity,"收藏失败",Toast.LENGTH_SHORT).show();
	}
}
