package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens the registration flow at RegisterGetCodeActivity.
 */
class OpenRegisterListener extends ClickListener
{
	final LoginActivity outer;
	
	OpenRegisterListener(LoginActivity outer){
		this.outer = outer;
	}
	
	@Override
	public void onClick(boolean v,View view)
	{
		Intent intent = new Intent(this.outer, RegisterGetCodeActivity.class);
		this.outer.startActivity(intent);
	}
}
