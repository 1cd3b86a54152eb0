/*
 * Click listener that closes the forgot-password screen by finishing its ForgetPwdGetCodeActivity.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class CloseClickListener extends ClickListener
{
	final ForgetPwdGetCodeActivity activity;

	CloseClickListener(ForgetPwdGetCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		this.activity.finish();
	}
}
