package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens ForgetPwdGetCodeActivity to start the password recovery flow.
 */
class OpenForgetPwdListener extends ClickListener
{
	final LoginActivity outer;
	
	OpenForgetPwdListener(LoginActivity outer) {
		this.outer = outer;
	}
	
	@Override
	public void onClick(boolean v,View view)
	{
		Intent intent = new Intent(this.outer,ForgetPwdGetCodeActivity.class);
		this.outer.startActivity(intent);
	}
}
