package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendCheckCode;

/**
 * Validates phone and code, then asks the server to check the code.
 */
class CheckCodeClickListener extends ClickListener
{
	final ForgetPwdGetCodeActivity outer;

	CheckCodeClickListener(ForgetPwdGetCodeActivity outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{
		// Stored on the activity, not locally, because OpenResetPwdTask forwards both values to
		// ResetPwdActivity.
		this.outer.checkCode = outer.codeInput.getText().toString();
		this.outer.phone = outer.phoneInput.getText().toString();
		// Checks run in order: phone empty, phone format, then code empty; the first failure shows
		// its dialog and stops.
		if(this.outer.phone.equals("")){
			DialogManager.getInstance().showDialog("提示", "请输入完整手机号码", false, null, this.outer, null);
			return;
		}
		if (!TextChecker.isPhoneNumber(this.outer.phone)) {
			DialogManager.getInstance().showDialog("提示", "请输入正确手机号", false, null, this.outer, null);
			return;
		}
		if(this.outer.checkCode.equals("")){
			DialogManager.getInstance().showDialog("提示", "请填入验证码", false, null, this.outer, null);
			return;
		}
		SendCheckCode scc = new SendCheckCode();
		scc.tel = this.outer.phone;
		scc.code = this.outer.checkCode;
		GetCodeController.getInstance().doHttpTask("check", scc, this.outer, this.outer.checkCodeHandler);
	}
}
