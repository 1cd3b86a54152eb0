/*
 * Receives the loaded bus collection list and passes it to BusCollectionActivity.showCounts. A
 * failed load leaves the displayed counts unchanged.
 */
package belneza.com.cn.ui.bus.activity;

import java.util.List;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.model.BusCollectionModel;

/**
 * 收藏结果回调
 */
class CollectionDataCallback implements ResultCallback {

	/**
	 * 父窗口
	 */
	final BusCollectionActivity activity;

	/**
	 *
	 * @param activity
	 * 父窗口
	 */
	CollectionDataCallback(BusCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		// This is an unchecked cast, so the result object must be a List of BusCollectionModel.
		List<BusCollectionModel> items = (List<BusCollectionModel>) result;
		activity.showCounts(items);
	}

	@Override
	public void onFail() {
		// 不刷新
	}
}
