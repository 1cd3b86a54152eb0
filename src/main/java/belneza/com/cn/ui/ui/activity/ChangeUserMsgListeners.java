/*
 * Builds the confirm listener, which gets this holder, and a back listener that is bound straight
 * to the activity.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ClickListener;

/**
 * The buttons of ChangeUserMsgActivity: confirm the edit, or go back.
 */
class ChangeUserMsgListeners {

	final ChangeUserMsgActivity activity;
	ClickListener confirmListener;
	ClickListener backListener;

	ChangeUserMsgListeners(ChangeUserMsgActivity activity) {
		this.activity = activity;
		confirmListener = new UserEditClickListener(this);
		backListener = new AppBackClickListener(activity);
	}
}
