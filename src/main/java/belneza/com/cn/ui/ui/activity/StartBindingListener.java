/*
 * Starts BindGetcodeActivity from the holder's activity and then finishes that activity, so going
 * back from the binding screen does not return to it.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens the phone-binding screen in place of this one.
 */
class StartBindingListener extends ClickListener {

	final BindingPhoneListeners holder;

	StartBindingListener(BindingPhoneListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		holder.activity.startActivity(new Intent(holder.activity, BindGetcodeActivity.class));
		holder.activity.finish();
	}
}
