/*
 * First, checkPhone reads the field into activity.phone and validates it. Only if that passes is
 * the request sent, and the reply goes to the activity's codeResponseHandler. A refused number has
 * already had its message shown.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendGetCode;

/**
 * Asks for a code for the phone typed (type 5).
 */
class BindGetCodeListener extends ClickListener {

	final BindGetcodeListeners holder;

	BindGetCodeListener(BindGetcodeListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		if (holder.checkPhone()) {
			SendGetCode getCode = new SendGetCode();
			getCode.tel = holder.activity.phone;
			getCode.type = 5;
			GetCodeController.getInstance().doHttpTask("getCaptcha", getCode, holder.activity, holder.activity.codeResponseHandler);
		}
	}
}
