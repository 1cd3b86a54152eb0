package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.thirdLogin.weibo.WeiboLoginHelper;

/**
 * Creates a new Weibo helper on each click, replacing the one on the activity.
 */
class WeiboLoginListener extends ClickListener
{
	final LoginActivity outer;
	
	WeiboLoginListener(LoginActivity outer) {
		this.outer = outer;
	}
	
	@Override
	public void onClick(boolean v,View view)
	{
		this.outer.runOnUiThreadWithText("微博登录", 0);
		this.outer.weiboLoginHelper = new WeiboLoginHelper(this.outer);
		// The callback shows the QR dialog once the image has loaded.
		this.outer.weiboLoginHelper.showQrCode(new WeiboQrCallback(this));
	}
}
