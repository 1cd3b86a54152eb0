package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * The buttons of BindingPhoneActivity: go on to the home screen without a phone, or bind one.
 */
class BindingPhoneListeners {

	final BindingPhoneActivity activity;
	final ClickListener toMainListener = new ToMainListener();
	final ClickListener bindListener = new BindListener();

	BindingPhoneListeners(BindingPhoneActivity activity) {
		this.activity = activity;
	}

	class ToMainListener extends ClickListener {
		@Override
		public void onClick(boolean isSelected, View view) {
			activity.loadDefaultModule();
		}
	}

	class BindListener extends ClickListener {
		@Override
		public void onClick(boolean isSelected, View view) {
			activity.startActivity(new Intent(activity, BindGetcodeActivity.class));
			activity.finish();
		}
	}
}
