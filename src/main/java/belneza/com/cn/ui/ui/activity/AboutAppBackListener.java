/*
 * Closes the about screen when its back button is tapped, whatever selection state is passed in.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Back on the about screen.
 */
class AboutAppBackListener extends ClickListener {

	final AboutAppActivity activity;

	AboutAppBackListener(AboutAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		activity.finish();
	}
}
