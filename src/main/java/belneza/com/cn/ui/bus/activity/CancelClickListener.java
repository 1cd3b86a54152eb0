/*
 * On click, finishes the EndPositionActivity held by the shared EndSearchListeners container
 * without calling setResult.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class CancelClickListener extends ClickListener {

	final EndSearchListeners holder;

	CancelClickListener(EndSearchListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		this.holder.activity.finish();
	}
}
