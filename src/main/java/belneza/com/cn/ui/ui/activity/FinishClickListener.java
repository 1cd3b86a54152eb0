package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 关闭
 */
class FinishClickListener extends ClickListener {

	final /* synthetic */ RegisterActivity activity;

	FinishClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onViewClick(boolean isClick, View button) {
		// Closes the registration screen without sending anything to the server.
		activity.finish();
	}
}
