/*
 * Closes the reset password screen on click by finishing ResetPwdActivity, without sending
 * anything back.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ResetPwdCloseClickListener  extends ClickListener {

	final ResetPwdActivity activity;

	ResetPwdCloseClickListener(ResetPwdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(boolean isSelected, View button) {
		activity.finish();
	}
}
