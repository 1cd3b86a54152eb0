/*
 * Builds and holds the detail screen's callbacks. Each callback gets this holder so it can reach
 * activity and the other listeners when it fires.
 */
package belneza.com.cn.ui.water.activity;

import android.widget.AdapterView;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.water.adapter.CollectionItemListener;

class CollectionDetailListeners {

	final WaterCollectionDetailActivity activity;
	ResultCallback addListener; //取消收藏回调
	ClickListener clickListener;
	CollectionItemListener adapter;
	AdapterView.OnItemClickListener itemClickListener;

	CollectionDetailListeners(final WaterCollectionDetailActivity activity) {
		this.activity = activity;
		addListener = new CollectionActionListener(this);
		clickListener = new CollectionBackClickListener(this);
		// Despite its name, the adapter field holds the CollectionItemListener whose onDelete
		// sends the delete request.
		adapter = new CollectionItemSelectListener(this);
		itemClickListener = new CollectionItemClickListener(this);
	}

}
