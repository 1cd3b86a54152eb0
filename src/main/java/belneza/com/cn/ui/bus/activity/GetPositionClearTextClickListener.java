/*
 * Empties the position-search box and its result list on a click, reaching both through the
 * activity held by the shared GetPositionListeners host.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 处理清空按钮的点击事件的监听器
 */
class GetPositionClearTextClickListener extends ClickListener {

	/**
	 * 父窗口
	 */
	final GetPositionListeners host;

	/**
	 *
	 * @param host
	 * 父窗口
	 */
	GetPositionClearTextClickListener(GetPositionListeners host) {
		// Only the host is kept, so each click reads the activity's current searchInput and
		// resultAdapter.
		this.host = host;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		// A click always empties both the input and the result list.
		host.activity.searchInput.setText("");
		host.activity.resultAdapter.clearResults();
	}
}
