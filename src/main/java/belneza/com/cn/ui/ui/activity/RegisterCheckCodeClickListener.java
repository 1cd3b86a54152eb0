/*
 * Handles the next-step button on RegisterGetCodeActivity. It copies phone and code from the edit
 * fields into the activity, checks them locally, and only then sends a SendCheckCode query through
 * GetCodeController's "check" task. The outcome arrives later through the activity's
 * checkCodeHandler, not from this listener.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendCheckCode;

/**
 * 验证
 */
class RegisterCheckCodeClickListener extends ClickListener {
/**
 * The screen whose fields are read and written on every click.
 */
final RegisterGetCodeActivity activity;

	RegisterCheckCodeClickListener(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(boolean isSelected, View button) {

		// Both values are stored on the activity. phone is later passed to RegisterActivity after
		// a successful check.
		activity.code = activity.codeEdit.getText().toString(); // 获取用户输入的验证码
		activity.phone = activity.phoneEdit.getText().toString(); // 获取用户输入的手机号
		// Checks run in order: empty phone, phone format, empty code. Only the first failing rule
		// shows a dialog.
		if (activity.phone.equals("")) {
			DialogManager.getInstance().showDialog("提示", "请输入完整手机号码",
					false, null, activity, null);
		} else if (!TextChecker.isPhoneNumber(activity.phone)) {
			// Reached only for a non-empty phone that TextChecker.isPhoneNumber rejects.
			DialogManager.getInstance().showDialog("提示", "请输入正确手机号",
					false, null, activity, null);
		} else if (activity.code.equals("")) {
			DialogManager.getInstance().showDialog("提示", "请填入验证码", false,
					null, activity, null);
		} else {
			// 向服务器发送请求
			SendCheckCode code = new SendCheckCode();
			// Values are the raw field texts, not trimmed: a phone of only spaces passes the empty
			// test and is left to isPhoneNumber, and a code is sent exactly as typed.
			code.tel = activity.phone;
			code.code = activity.code;
			// The reply goes to checkCodeHandler, which posts 31 or 41 to the activity handler.
			GetCodeController.getInstance().doHttpTask(
					"check", code,
					activity, activity.checkCodeHandler);
		}
	}
}
