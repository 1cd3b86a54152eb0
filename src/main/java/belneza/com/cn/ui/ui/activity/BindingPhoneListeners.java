/*
 * Builds the two click listeners of BindingPhoneActivity; each is handed this holder so it can
 * reach the activity.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ClickListener;

/**
 * The buttons of BindingPhoneActivity: go on to the home screen without a phone, or bind one.
 */
class BindingPhoneListeners {

	final BindingPhoneActivity activity;
	final ClickListener toMainListener;
	final ClickListener bindListener;

	BindingPhoneListeners(BindingPhoneActivity activity) {
		this.activity = activity;
		toMainListener = new SkipBindingListener(this);
		bindListener = new StartBindingListener(this);
	}
}
