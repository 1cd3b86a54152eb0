/*
 * Validates the reset password form on click and, if it passes, sends a resetPwd request. The
 * request reuses SendRegister with the phone number and the encoded password. Empty fields or
 * mismatched passwords each stop with a dialog before any network call; the phone format is not
 * checked here.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.EncodeUtil;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendRegister;

/**
 * 重置密码事件
 */
class ResetPwdSubmitClickListener extends ClickListener{

	final ResetPwdActivity activity;

	ResetPwdSubmitClickListener(ResetPwdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(boolean isSelected, View button) {
		String phone = activity.phoneEdit.getText().toString(); // 手机号
		String pwd = activity.pwdEdit.getText().toString(); // 密码1
		String pwd2 = activity.pwdConfirmEdit.getText().toString(); // 密码2
		//不能有空输入项
		if (phone.equals("") || pwd.equals("") || pwd2.equals("")) {
			DialogManager.getInstance().showDialog(
					"提示", "请输入完整信息", false, null, activity,
					null);
		}else if (!pwd.equals(pwd2)) { //两次输入密码是否一致
			DialogManager.getInstance().showDialog(
					"提示", "请检查两次输入密码是否一致", false, null,
					activity, null);
		}else {
			//向服务器发送请求
			SendRegister register = new SendRegister();
			register.tel = phone;
			// getBytes uses the platform default charset. pwd2 equals pwd at this point, so either
			// one gives the same bytes.
			register.pwd = EncodeUtil.encode(pwd2.getBytes());
			// The reply goes to activity.resetHandler, which decides between success and failure.
			UserController.getInstance().doHttpTask("resetPwd", register, activity, activity.resetHandler);
		}
	}
}
