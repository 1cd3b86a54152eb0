/*
 * Holds the three click listeners of BindGetcodeActivity and the phone check they share; each
 * listener reaches the activity through this holder.
 */
package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.comm.TextChecker;
import com.gci.nutil.dialog.DialogManager;

import belneza.com.cn.ui.ClickListener;

/**
 * The buttons of BindGetcodeActivity: back, get a code for the phone, check the code.
 */
class BindGetcodeListeners {

	final BindGetcodeActivity activity;
	/**
	 * These are built before activity is assigned, so the listeners must read holder.activity at
	 * click time, not in their constructors.
	 */
	final ClickListener backListener = new BindBackListener(this);
	final ClickListener getCodeListener = new BindGetCodeListener(this);
	final ClickListener nextListener = new BindNextListener(this);

	BindGetcodeListeners(BindGetcodeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Reads the phone typed; an empty or malformed one is refused with a message.
	 */
	boolean checkPhone() {
		// The text is stored in activity.phone even when it is then refused.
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
}
