/*
 * Finishes RegisterGetCodeActivity when the title bar's left area is clicked, leaving the screen
 * below it in the task.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * 关闭页面
 */
class RegisterCloseClickListener extends ClickListener {
final RegisterGetCodeActivity activity;

	RegisterCloseClickListener(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(boolean isSelected, View button) {
		// Closes the code screen without checking any code.
		activity.finish();
	}
}
