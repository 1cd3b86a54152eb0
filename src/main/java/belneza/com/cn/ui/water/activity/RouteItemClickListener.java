package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belneza.com.cn.ui.water.model.WaterStationRoadModel;

/**
 * Opens the route page for a tapped row of the station's route list.
 */
class RouteItemClickListener implements AdapterView.OnItemClickListener {

	final StationListeners holder;

	RouteItemClickListener(final StationListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View arg1, final int arg2,
			final long arg3) {
		final Adapter listAdapter = arg0.getAdapter();
		final WaterStationRoadModel content = (WaterStationRoadModel) (listAdapter
				.getItem(arg2));
		final Intent intent = new Intent(holder.activity, WaterRouteActivity.class);
		intent.putExtra("line_name", content.rn);
		// line_id is always sent as a String, whatever type ri has.
		intent.putExtra("line_id", new StringBuilder().append(content.ri)
				.toString());
		holder.activity.startActivity(intent);
	}

}
