package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 关闭页面
 */
class CloseClickListener2 extends ClickListener {
final /* synthetic */ RegisterGetCodeActivity activity;

	CloseClickListener2(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onViewClick(boolean isClick, View button) {
		// Closes the code screen without checking any code.
		activity.finish();
	}
}
