/*
 * Closes the phone-binding screen when back is tapped, reaching it through the shared holder and
 * ignoring the selection flag.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Back on the phone-binding screen.
 */
class BindBackListener extends ClickListener {

	final BindGetcodeListeners holder;

	BindBackListener(BindGetcodeListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		holder.activity.finish();
	}
}
