/*
 * Closes the registration screen on click by finishing RegisterActivity, with no confirmation and
 * nothing passed back.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 关闭
 */
class FinishClickListener extends ClickListener {

	final RegisterActivity activity;

	FinishClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View button) {
		activity.finish();
	}
}
