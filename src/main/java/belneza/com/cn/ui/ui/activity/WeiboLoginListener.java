/*
 * Click listener that starts Weibo login. It shows a notice through runOnUiThreadWithText and
 * stores a new WeiboLoginHelper on the LoginActivity. It then asks the helper for a QR code, which
 * is handled by WeiboQrCallback.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.thirdLogin.weibo.WeiboLoginHelper;

class WeiboLoginListener extends ClickListener
{
	final LoginActivity activity;
	
	WeiboLoginListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(boolean isSelected,View view)
	{
		this.activity.runOnUiThreadWithText("微博登录", 0);
		this.activity.weiboLoginHelper = new WeiboLoginHelper(this.activity);
		this.activity.weiboLoginHelper.showQrCode(new WeiboQrCallback(this));
	}
}
