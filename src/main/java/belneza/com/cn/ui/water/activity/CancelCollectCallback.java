/*
 * Shows a short toast saying that cancelling a favorite failed. It finds the activity through
 * holder.listeners, not through the run argument.
 */
package belneza.com.cn.ui.water.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class CancelCollectCallback extends ActivityCallback {

	final CollectionCallback holder;

	CancelCollectCallback(final CollectionCallback holder) {
		this.holder = holder;
	}

	@Override
	public void run(final BaseActivity base) {
		Toast.makeText(holder.listeners.activity, "取消收藏失败", Toast.LENGTH_SHORT)
				.show();
	}

}
