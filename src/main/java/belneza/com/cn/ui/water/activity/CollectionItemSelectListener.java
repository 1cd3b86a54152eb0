/*
 * Handles a delete request from a detail list row. It stores the row's resid in selectedResId and
 * asks CollectUtil to delete it under category 10005, with the result going to addListener.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.water.adapter.CollectionItemListener;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

class CollectionItemSelectListener implements CollectionItemListener {

	final CollectionDetailListeners holder;

	CollectionItemSelectListener(final CollectionDetailListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onDelete(final WaterCollectionModel data) {
		// 取消选中的收藏项
		holder.activity.selectedResId = data.resid;
		// selectedResId is set before the request because CollectionDetailHandler later removes
		// the row by that id.
		CollectUtil.getInstance().deleteWaterCollection(holder.activity,
				holder.activity.selectedResId, "10005", holder.activity.listeners.addListener);
	}

}
