/*
 * Opens the screen for a tapped favorite. Type 4 opens WaterRouteActivity with the line name and
 * id; any other type opens WaterStationMsgActivity with the station name and id.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belneza.com.cn.ui.water.model.WaterCollectionModel;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {

	final CollectionDetailListeners holder;

	CollectionItemClickListener(final CollectionDetailListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {
		// 点击收藏项的处理
		final Adapter listAdapter = parent.getAdapter();
		// The item comes from parent's own adapter, so it matches the tapped position, but every
		// item must be a WaterCollectionModel or the cast throws.
		final WaterCollectionModel content = (WaterCollectionModel) listAdapter
				.getItem(position);
		// Stations are saved with type 5 in CollectClickListener, and every type other than 4,
		// including unknown ones, takes the station branch.
		if (content.type == 4) {
			final Intent intent = new Intent(holder.activity, WaterRouteActivity.class);
			intent.putExtra("line_name", content.title);
			intent.putExtra("line_id", content.resid);
			holder.activity.startActivity(intent);
		} else {
			final Intent intent = new Intent(holder.activity,
					WaterStationMsgActivity.class);
			intent.putExtra("station_msg", content.title);
			intent.putExtra("station_id", content.resid);
			holder.activity.startActivity(intent);
		}
	}

}
