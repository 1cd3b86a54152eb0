/*
 * Applies delete results on the detail screen. Message 22 adds one to count, removes the item
 * matching selectedResId and refreshes the list; message 44 shows a failure toast; other codes are
 * ignored.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CollectionDetailHandler extends Handler {

	final WaterCollectionDetailActivity holder;

	CollectionDetailHandler(final WaterCollectionDetailActivity holder) {
		this.holder = holder;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 22:
			// 收藏项删除完成，更新ListView
			holder.count += 1;
			holder.adapter.removeItem(holder.selectedResId);
			holder.adapter.notifyChanged();
			break;

		case 44:
			// 收藏删除失败
			Toast.makeText(holder, "取消收藏失败", Toast.LENGTH_SHORT).show();
			break;
		}

	}
}
