/*
 * Opens a detail screen for a tapped collection entry, passing the entry's title and resid as
 * extras. Entries of type 1 open BusRouteActivity as a line. Every other type opens
 * BusStationMsgActivity as a station.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.bus.model.BusCollectionModel;

/**
 * 收藏的项被点击时的事件监听器
 */
class CollectionItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * 事件监听器们
	 */
	final CollectionDetailHolder holder;

	/**
	 *
	 * @param holder 事件监听器们
	 */
	CollectionItemClickListener(CollectionDetailHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {
		BusCollectionModel item = (BusCollectionModel) adapter.getAdapter().getItem(pos);
		if (item.type == 1) {
			Intent intent = new Intent(holder.activity,
					BusRouteActivity.class);
			intent.putExtra("line_name", item.title);
			intent.putExtra("line_id", item.resid);
			// A route opened from here is always shown with direction "0".
			intent.putExtra("line_direction", "0");
			holder.activity.startActivity(intent);
		} else {
			Intent intent = new Intent(holder.activity,
					BusStationMsgActivity.class);
			intent.putExtra("station_msg", item.title);
			intent.putExtra("station_id", item.resid);
			holder.activity.startActivity(intent);
		}
	}
}
