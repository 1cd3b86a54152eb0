package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.dialog.DialogManager;
import com.gci.nutil.comm.TextChecker;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.controller.GetCodeController;
import belneza.com.cn.ui.http.query.SendCheckCode;
import belneza.com.cn.ui.http.query.SendGetCode;

/**
 * The buttons of BindGetcodeActivity: back, get a code for the phone, check the code.
 */
class BindGetcodeListeners {

	final BindGetcodeActivity activity;
	final ClickListener backListener = new BackListener();
	final ClickListener getCodeListener = new GetCodeListener();
	final ClickListener nextListener = new NextListener();

	BindGetcodeListeners(BindGetcodeActivity activity) {
		this.activity = activity;
	}

	private boolean checkPhone() {
		activity.phone = activity.phoneEdit.getText().toString();
		if (activity.phone.equals("")) {
			DialogManager.getInstance().showDialog("提示", "请输入完整手机号码", false, null, activity, null);
			return false;
		}
		if (!TextChecker.isPhoneNumber(activity.phone)) {
			DialogManager.getInstance().showDialog("提示", "请输入正确手机号", false, null, activity, null);
			return false;
		}
		return true;
	}

	class BackListener extends ClickListener {
		@Override
		public void onClick(boolean isSelected, View view) {
			activity.finish();
		}
	}

	class GetCodeListener extends ClickListener {
		@Override
		public void onClick(boolean isSelected, View view) {
			if (checkPhone()) {
				SendGetCode getCode = new SendGetCode();
				getCode.tel = activity.phone;
				getCode.type = 5;
				GetCodeController.getInstance().doHttpTask("getCaptcha", getCode, activity, activity.codeResponseHandler);
			}
		}
	}

	class NextListener extends ClickListener {
		@Override
		public void onClick(boolean isSelected, View view) {
			activity.code = activity.codeEdit.getText().toString();
			if (!checkPhone()) {
				return;
			}
			if (activity.code.equals("")) {
				DialogManager.getInstance().showDialog("提示", "请填入验证码", false, null, activity, null);
				return;
			}
			SendCheckCode check = new SendCheckCode();
			check.tel = activity.phone;
			check.code = activity.code;
			GetCodeController.getInstance().doHttpTask("check", check, activity, activity.checkCodeResponseHandler);
		}
	}
}
