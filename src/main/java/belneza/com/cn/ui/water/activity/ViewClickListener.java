/*
 * Passes the clicked view to the route activity's showPopup and does nothing else.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ViewClickListener extends ClickListener {

	final RouteListeners holder;

	ViewClickListener(final RouteListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		holder.activity.showPopup(v);
	}

}
