package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Closes the forgot-password screen.
 */
class CloseClickListener extends ClickListener
{
	final ForgetPwdGetCodeActivity outer;

	CloseClickListener(ForgetPwdGetCodeActivity outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{
		this.outer.finish();
	}
}
