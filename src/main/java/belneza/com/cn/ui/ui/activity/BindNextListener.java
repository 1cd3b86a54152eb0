/*
 * The typed code and phone are read into the activity, and both must pass before the pair is sent
 * to the server. The reply goes to checkCodeResponseHandler.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendCheckCode;

/**
 * Checks the code typed for the phone.
 */
class BindNextListener extends ClickListener {

	final BindGetcodeListeners holder;

	BindNextListener(BindGetcodeListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		// The code is read before the phone check, so activity.code is updated even when the check
		// stops the click.
		holder.activity.code = holder.activity.codeEdit.getText().toString();
		if (!holder.checkPhone()) {
			return;
		}
		if (holder.activity.code.equals("")) {
			DialogManager.getInstance().showDialog("提示", "请填入验证码", false, null, holder.activity, null);
			return;
		}
		SendCheckCode check = new SendCheckCode();
		check.tel = holder.activity.phone;
		check.code = holder.activity.code;
		GetCodeController.getInstance().doHttpTask("check", check, holder.activity, holder.activity.checkCodeResponseHandler);
	}
}
