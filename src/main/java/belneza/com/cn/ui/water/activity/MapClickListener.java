/*
 * Opens WaterRouteMapActivity for the current route when clicked.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class MapClickListener extends ClickListener {

	final RouteListeners holder;

	MapClickListener(final RouteListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		final Intent intent = new Intent();
		intent.setClass(holder.activity.context, WaterRouteMapActivity.class);
		// The map screen receives the route id, name and direction plus the selected station
		// index, so it opens on the same route and station the list shows.
		intent.putExtra("line_id", holder.activity.routeId);
		intent.putExtra("select_station", holder.activity.selectedIndex);
		intent.putExtra("line_name", holder.activity.routeName);
		intent.putExtra("line_direction", holder.activity.direction);
		holder.activity.startActivity(intent);
	}

}
