/*
 * ClickListener holding BusTimeInPlanActivity; any click finishes it, regardless of the selected
 * flag or which view was clicked.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Closes BusTimeInPlanActivity on click.
 */
class TimePlanCloseClick extends ClickListener {
	final BusTimeInPlanActivity activity;

	TimePlanCloseClick(BusTimeInPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		activity.finish();
	}

}
