/*
 * Closes the position-search screen on a click, reaching the activity through the shared
 * GetPositionListeners host instead of holding it directly.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 结束当前窗口的按钮事件监听器
 */
class GetPositionFinishClickListener extends ClickListener {

	/**
	 * 父窗口
	 */
	final GetPositionListeners host;

	/**
	 *
	 * @param host
	 * 父窗口
	 */
	GetPositionFinishClickListener(GetPositionListeners host) {
		this.host = host;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		// No result is set here, so unless one was set earlier the caller sees RESULT_CANCELED.
		host.activity.finish();
	}
}
