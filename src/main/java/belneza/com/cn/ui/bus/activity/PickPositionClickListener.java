/*
 * On click, opens EndPositionActivity for a result and registers PickPositionResultCallback under
 * the same request code, 12, to recentre the map on the chosen place.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class PickPositionClickListener extends ClickListener {

	final EndPositionMapListeners holder;

	PickPositionClickListener(EndPositionMapListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		Intent intent = new Intent(this.holder.activity,
				EndPositionActivity.class);
		this.holder.activity.startActivityForResult(intent,
				12);
		this.holder.activity.addResultCallback(new PickPositionResultCallback(
				this, 12));
	}
}
