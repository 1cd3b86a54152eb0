/*
 * Reaches the activity through the BindingPhoneListeners holder and calls its loadDefaultModule;
 * nothing else happens on click.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Goes on without a phone: the modules load and the home screen opens.
 */
class SkipBindingListener extends ClickListener {

	final BindingPhoneListeners holder;

	SkipBindingListener(BindingPhoneListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		holder.activity.loadDefaultModule();
	}
}
