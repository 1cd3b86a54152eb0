/*
 * Handles the verify-code button on the forgot-password screen. It reads the phone and code fields
 * into the activity and checks them. If they pass, it sends a check request, and the reply goes to
 * the activity's checkCodeHandler.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendCheckCode;

class CheckCodeClickListener extends ClickListener
{
	final ForgetPwdGetCodeActivity activity;

	CheckCodeClickListener(ForgetPwdGetCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		// These are stored on the activity, not in locals, because OpenResetPwdTask later reads
		// checkCode and phone from it to pass them to the reset screen.
		this.activity.checkCode = activity.codeInput.getText().toString();
		this.activity.phone = activity.phoneInput.getText().toString();
		// The checks run in order: empty phone, phone format, then empty code. Each shows its own
		// dialog and stops at the first failure, so no request is sent.
		if(this.activity.phone.equals("")){
			DialogManager.getInstance().showDialog("提示", "请输入完整手机号码", false, null, this.activity, null);
			return;
		}
		if (!TextChecker.isPhoneNumber(this.activity.phone)) {
			DialogManager.getInstance().showDialog("提示", "请输入正确手机号", false, null, this.activity, null);
			return;
		}
		if(this.activity.checkCode.equals("")){
			DialogManager.getInstance().showDialog("提示", "请填入验证码", false, null, this.activity, null);
			return;
		}
		SendCheckCode scc = new SendCheckCode();
		scc.tel = this.activity.phone;
		scc.code = this.activity.checkCode;
		GetCodeController.getInstance().doHttpTask("check", scc, this.activity, this.activity.checkCodeHandler);
	}
}
