/*
 * Click listener on the login screen that opens ForgetPwdGetCodeActivity through the login
 * activity's own startActivity, without finishing the login screen.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class OpenForgetPwdListener extends ClickListener
{
	final LoginActivity activity;
	
	OpenForgetPwdListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(boolean isSelected,View view)
	{
		Intent intent = new Intent(this.activity,ForgetPwdGetCodeActivity.class);
		this.activity.startActivity(intent);
	}
}
