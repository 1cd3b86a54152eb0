/*
 * Handles the back button by returning result code 44 with the adapter's current item count under
 * "count", then closing the screen. The count reflects any removals made while the screen was
 * open.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 返回按钮的事件监听器，带回剩余收藏数
 */
class CollectionResultClickListener extends ClickListener {

	/**
	 * 事件监听器们
	 */
	final CollectionDetailHolder holder;

	/**
	 *
	 * @param holder 事件监听器们
	 */
	CollectionResultClickListener(CollectionDetailHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		holder.activity.setResult(44,
				new Intent().putExtra("count", holder.activity.adapter.getCount()));
		holder.activity.finish();
	}
}
