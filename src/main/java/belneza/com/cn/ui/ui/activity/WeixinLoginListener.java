package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.thirdLogin.weixin.WeixinLoginHelper;

/**
 * Shows a toast, then starts the Weixin login through its shared helper.
 */
class WeixinLoginListener extends ClickListener
{
	final LoginActivity outer;
	
	WeixinLoginListener(LoginActivity outer) {
		this.outer = outer;
	}
	
	@Override
	public void onClick(boolean v,View view)
	{
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(this.outer.getApplicationContext(), "微信登录", 0).show();		
		WeixinLoginHelper.getInstance(this.outer).login();
	}
}
