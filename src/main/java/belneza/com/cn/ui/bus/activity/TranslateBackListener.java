package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 返回按钮的事件监听器
 */
class TranslateBackListener extends ClickListener {
	/**
	 * 事件监听器们
	 */
	final TranslateHelper helper;

	/**
	 *
	 * @param helper 事件监听器们
	 */
	TranslateBackListener(TranslateHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		// Closes the result list without setting a result.
		helper.activity.finish();
	}
}
