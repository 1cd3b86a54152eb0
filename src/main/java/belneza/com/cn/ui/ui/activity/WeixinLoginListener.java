/*
 * Click listener that starts WeChat login. It shows a short toast and calls login on the helper
 * returned by WeixinLoginHelper.getInstance, storing nothing on the activity.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.thirdLogin.weixin.WeixinLoginHelper;

class WeixinLoginListener extends ClickListener
{
	final LoginActivity activity;
	
	WeixinLoginListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(boolean isSelected,View view)
	{
		Toast.makeText(this.activity.getApplicationContext(), "微信登录", Toast.LENGTH_SHORT).show();		
		WeixinLoginHelper.getInstance(this.activity).login();
	}
}
