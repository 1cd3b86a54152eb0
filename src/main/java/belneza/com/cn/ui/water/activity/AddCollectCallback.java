/*
 * Shows a short toast saying that adding a favorite failed. It finds the activity through
 * holder.holder, not through the BaseActivity passed to run.
 */
package belneza.com.cn.ui.water.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class AddCollectCallback extends ActivityCallback {

	final AddCollectListener holder;

	AddCollectCallback(final AddCollectListener holder) {
		this.holder = holder;
	}

	@Override
	public void run(final BaseActivity base) {
		Toast.makeText(holder.holder.activity, "添加收藏失败", Toast.LENGTH_SHORT)
				.show();
	}

}
