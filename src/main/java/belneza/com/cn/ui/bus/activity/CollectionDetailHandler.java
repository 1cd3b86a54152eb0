/*
 * Applies removal results on this handler's thread. Code 22 advances currentIndex and removes the
 * adapter item keyed by the activity's label. Code 44 shows a failure toast.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * UI消息处理器
 */
class CollectionDetailHandler extends Handler {

	/**
	 * 父窗口
	 */
	final BusCollectionDetailActivity activity;

	/**
	 *
	 * @param activity 父窗口
	 */
	CollectionDetailHandler(BusCollectionDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 22: {
				activity.currentIndex++;
				// CollectionItemCallback sets label just before it sends the delete request.
				activity.adapter.removeItem(activity.label);
				activity.adapter.notifyChanged();
				break;
			}
			case 44: {
				Toast.makeText(activity, "取消收藏失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}

	}
}
