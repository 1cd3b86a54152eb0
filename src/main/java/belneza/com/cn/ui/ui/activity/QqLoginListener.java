/*
 * Click listener that starts QQ login. It shows a short toast, stores a new QqLoginHelper on the
 * LoginActivity, replacing any earlier one, and passes it a LoginBitmapCallback bound to this
 * listener.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.thirdLogin.qq.QqLoginHelper;

class QqLoginListener extends ClickListener
{
	final LoginActivity activity;
	
	QqLoginListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(boolean isSelected,View view)
	{
		Toast.makeText(this.activity.getApplicationContext(), "QQ登录", Toast.LENGTH_SHORT).show();
		this.activity.qqLoginHelper = new QqLoginHelper(this.activity);
		this.activity.qqLoginHelper.login(new LoginBitmapCallback(this));
	}
}
