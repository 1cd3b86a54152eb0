/*
 * Hands a click on the plan screen to BusPlanActivity.loadWaitTimes; the listener keeps no state
 * of its own.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Asks again when the plan's buses come.
 */
class PlanRefreshClick extends ClickListener {

	final BusPlanActivity activity;

	PlanRefreshClick(BusPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		activity.loadWaitTimes();
	}
}
