package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

import java.util.List;

/**
 * Decides whether the current station is already collected. It tells the activity handler 22 (with
 * the collection id) or 23.
 */
class CollectionQueryListener implements ResultCallback {

	final StationListeners holder;

	CollectionQueryListener(final StationListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onFail() {
		// 收藏情况为空的处理
		holder.activity.dismissLoading();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(final Object obj) {
		// 收藏情况查询结果的处理
		final List<WaterCollectionModel> collcts = (List<WaterCollectionModel>) obj;
		// An empty list means not collected, so 23 is sent once.
		if (collcts.size() != 0) {
			for (int i = 0; i < collcts.size(); i++) {
				final WaterCollectionModel collect = collcts.get(i);
				// A match needs type 5, the type used when adding a station, and resid equal to
				// stationId. The first match sends 22 and stops the loop.
				if (collect.type == 5
						&& collect.resid.equals(holder.activity.stationId)) {
					final Message msg = new Message();
					msg.what = 22;
					msg.obj = collect.id;
					holder.activity.handler.sendMessage(msg);
					return;
				}
				// sent for every item that is not this station
				final Message msg = new Message();
				msg.what = 23;
				holder.activity.handler.sendMessage(msg);
			}
		} else {
			final Message msg = new Message();
			msg.what = 23;
			holder.activity.handler.sendMessage(msg);
		}
	}
}
