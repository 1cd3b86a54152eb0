/*
 * Builds and keeps together the listeners of the collection detail screen. Each listener is given
 * this holder so it can reach the activity and the other listeners. For example, the delete
 * callback reaches resultCallback through the activity's listeners field and passes it on to the
 * removal request.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.AdapterView;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.adapter.CollectionItemListener;

/**
 * 收藏详情的事件监听器们
 */
class CollectionDetailHolder {

	/**
	 * 父窗口
	 */
	final BusCollectionDetailActivity activity;

	/**
	 * 取消收藏结果回调
	 */
	ResultCallback resultCallback;

	/**
	 * 返回按钮的事件监听器
	 */
	ClickListener backListener;

	/**
	 * 收藏项删除时的回调
	 */
	CollectionItemListener adapter;

	/**
	 * 列表项的点击事件监听器
	 */
	AdapterView.OnItemClickListener itemClickListener;

	/**
	 *
	 * @param activity 父窗口
	 */
	CollectionDetailHolder(BusCollectionDetailActivity activity) {
		this.activity = activity;
		this.resultCallback = new CollectionDetailCallback(this);
		this.backListener = new CollectionResultClickListener(this);
		this.adapter = new CollectionItemCallback(this);
		this.itemClickListener = new CollectionItemClickListener(this);
	}
}
