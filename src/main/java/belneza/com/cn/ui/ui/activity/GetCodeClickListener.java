/*
 * Handles the get-code button on the forgot-password screen. It validates the phone field and, if
 * it passes, requests a code. The reply goes to the activity's getCodeHandler, which starts the
 * countdown.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendGetCode;

class GetCodeClickListener extends ClickListener
{
	final ForgetPwdGetCodeActivity  activity;

	GetCodeClickListener(ForgetPwdGetCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		// The phone is kept in a local here, so the activity's phone field is only set when the
		// code is checked.
		String phone = this.activity.phoneInput.getText().toString();
		// An empty field gets its own prompt before the format check runs.
		if(phone.equals("")){
			DialogManager.getInstance().showDialog("提示", "请输入完整手机号码", false, null, this.activity, null);
			return;
		}
		if (!TextChecker.isPhoneNumber(phone)) {
			DialogManager.getInstance().showDialog("提示", "请输入正确手机号", false, null, this.activity, null);
			return;
		}
		SendGetCode sgc = new SendGetCode();
		sgc.tel = phone;
		sgc.type = 2;
		GetCodeController.getInstance().doHttpTask("getCaptcha", sgc, this.activity, this.activity.getCodeHandler);
	}
}
