/*
 * Opens BusTranslateMapActivity from the plan screen, passing the activity's current plan under
 * the extra key plan_model, which must be a type putExtra accepts.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Shows the plan on the map.
 */
class PlanMapClick extends ClickListener {

	final BusPlanActivity activity;

	PlanMapClick(BusPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		Intent intent = new Intent(activity, BusTranslateMapActivity.class);
		intent.putExtra("plan_model", activity.plan);
		activity.startActivity(intent);
	}
}
