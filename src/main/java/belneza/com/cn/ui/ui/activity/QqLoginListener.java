package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.thirdLogin.a.QqLoginHelper;

/**
 * Creates a new QQ helper on each click and stores it on the activity.
 */
class QqLoginListener extends ClickListener
{
	final LoginActivity outer;
	
	QqLoginListener(LoginActivity outer) {
		this.outer = outer;
	}
	
	@Override
	public void onClick(boolean v,View view)
	{
		Toast.makeText(this.outer.getApplicationContext(), "QQ登录", 0).show();
		this.outer.qqLoginHelper = new QqLoginHelper(this.outer);
		// LoginBitmapCallback receives the result of this login.
		this.outer.qqLoginHelper.login(new LoginBitmapCallback(this));
	}
}
