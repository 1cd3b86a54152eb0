/*
 * Handles the login button. It copies the username and password into the LoginActivity and stops
 * with a prompt if either is empty. Otherwise it shows a loading dialog and sends a login request,
 * answered by the activity's loginHandler.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.EncodeUtil;
import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendLogin;

class LoginClickListener extends ClickListener
{
	final LoginActivity activity;
	
	LoginClickListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(boolean isSelected,View view)
	{
		activity.username = activity.usernameInput.getText().toString();
		activity.password = activity.passwordInput.getText().toString();
		if(activity.username.equals("") || activity.password.equals("")){
			DialogManager.getInstance().showDialog("提示", "请输入完整信息", false, null, activity, null);
			return;
		}
		// The password's raw bytes go through EncodeUtil.encode before they are put into the
		// request.
		SendLogin sl = SendLogin.getModel(activity, activity.username, EncodeUtil.encode(activity.password.getBytes()));
		LoadingDialog.getInstance().show("", activity, null);
		UserController.getInstance().doHttpTask("login", sl, activity, activity.loginHandler);
	}
}
