/*
 * Handles a delete click on a collection item. It records the item's resid as the activity's
 * label, which CollectionDetailHandler later removes from the adapter, and then asks CollectUtil
 * to delete the item. The outcome goes to the resultCallback held in the activity's listeners.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.bus.adapter.CollectionItemListener;
import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.util.CollectUtil;

/**
 * 收藏项删除时的回调
 */
class CollectionItemCallback implements CollectionItemListener {

	/**
	 * 事件监听器们
	 */
	final CollectionDetailHolder holder;

	/**
	 *
	 * @param holder 事件监听器们
	 */
	CollectionItemCallback(CollectionDetailHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onDeleteClick(BusCollectionModel item) {
		holder.activity.label = item.resid ;
		CollectUtil.getInstance().deleteBusCollection(holder.activity, holder.activity.label, "10002", holder.activity.listeners.resultCallback);
	}
}
