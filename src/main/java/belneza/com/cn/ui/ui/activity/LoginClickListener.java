package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.EncodeUtil;
import com.gci.nutil.analytics.AnalyticsTracker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendLogin;

/**
 * Checks for empty fields, then sends the login with the password encoded.
 */
class LoginClickListener extends ClickListener
{
	final LoginActivity outer;
	
	LoginClickListener(LoginActivity outer){
		this.outer = outer;
	}
	
	@Override
	public void onClick(boolean v,View view)
	{
		outer.username = outer.usernameInput.getText().toString();
		outer.password = outer.passwordInput.getText().toString();
		// Fields are not trimmed, so spaces alone pass this check.
		if(outer.username.equals("") || outer.password.equals("")){
			DialogManager.getInstance().showDialog("提示", "请输入完整信息", false, null, outer, null);
			return;
		}
		// getBytes() uses the platform default charset, which decides the encoded bytes.
		SendLogin sl = SendLogin.getModel(outer, outer.username, EncodeUtil.encode(outer.password.getBytes()));
		// Tracking starts before the request, so it runs even if the login later fails.
		AnalyticsTracker.getInstance().start("", outer, null);
		UserController.getInstance().doHttpTask("login", sl, outer, outer.loginHandler);
	}
}
