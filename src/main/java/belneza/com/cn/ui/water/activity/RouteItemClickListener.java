/*
 * Opens the route screen for a line tapped in a station's line list. It passes the name and id
 * under the same line_name and line_id extras that the favorites list uses.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belneza.com.cn.ui.water.model.WaterStationRoadModel;

class RouteItemClickListener implements AdapterView.OnItemClickListener {

	final StationListeners holder;

	RouteItemClickListener(final StationListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {
		final Adapter listAdapter = parent.getAdapter();
		// The cast needs every item in parent's adapter to be a WaterStationRoadModel.
		final WaterStationRoadModel content = (WaterStationRoadModel) listAdapter
				.getItem(position);
		final Intent intent = new Intent(holder.activity, WaterRouteActivity.class);
		intent.putExtra("line_name", content.rn);
		// String.valueOf makes sure the id extra is stored as a String.
		intent.putExtra("line_id", String.valueOf(content.ri));
		holder.activity.startActivity(intent);
	}

}
