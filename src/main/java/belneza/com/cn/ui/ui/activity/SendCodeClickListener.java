/*
 * Checks the phone number on the get-code screen and, if it is valid, asks the server to send a
 * verification code. Empty input or a number that TextChecker.isPhoneNumber rejects each stops
 * with a dialog. The reply goes to the activity's getCodeHandler.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendGetCode;

/**
 * 发送验证码
 */
class SendCodeClickListener extends ClickListener {
	final RegisterGetCodeActivity activity;

	SendCodeClickListener(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(boolean isSelected, View button) {
		// 获取用户输入的手机号码
		String phone = activity.phoneEdit.getText().toString();
		if (phone.equals("")) {
			DialogManager.getInstance().showDialog("提示", "请输入完整手机号码",
					false, null, activity, null);
		} else if (!TextChecker.isPhoneNumber(phone)) {
			DialogManager.getInstance().showDialog("提示", "请输入正确手机号",
					false, null, activity, null);
		} else {
			// 向服务器发送请求
			SendGetCode getCode = new SendGetCode();
			getCode.tel = phone;
			// The value 5 is sent unchanged with every code request from this screen.
			getCode.type = 5;
			// This listener does not disable the button; that happens when RegisterGetCodeHandler
			// receives message 30.
			GetCodeController.getInstance().doHttpTask(
					"getCaptcha",
					getCode, activity, activity.getCodeHandler);
		}
	}
}
