/*
 * Receives the loaded favorites and passes them to showCollections on the collection screen; a
 * failed load does nothing.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

import java.util.List;

class CollectionLoadListener implements ResultCallback {

	final WaterCollectionActivity holder;

	CollectionLoadListener(final WaterCollectionActivity holder) {
		this.holder = holder;
	}

	@Override
	public void onFail() {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(final Object obj) {
		// 收藏数据加载完成
		final List<WaterCollectionModel> data = (List<WaterCollectionModel>) obj;
		// A non-List obj throws at the cast, while wrong element types only fail when they are
		// read as WaterCollectionModel.
		holder.showCollections(data);
	}

}
