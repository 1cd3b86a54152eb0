/*
 * Click listener on the login screen that opens RegisterGetCodeActivity through the login
 * activity's startActivity, without finishing the login screen.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class OpenRegisterListener extends ClickListener
{
	final LoginActivity activity;
	
	OpenRegisterListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(boolean isSelected,View view)
	{
		Intent intent = new Intent(this.activity, RegisterGetCodeActivity.class);
		this.activity.startActivity(intent);
	}
}
