/*
 * Routes a tap on the collection list to one of three activities by the tapped model's type. The
 * trailing marker row opens the full collection screen, type 4 opens a route screen, and anything
 * else opens a station screen.
 */
package belneza.com.cn.ui.water.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.water.activity.WaterCollectionActivity;
import belneza.com.cn.ui.water.activity.WaterRouteActivity;
import belneza.com.cn.ui.water.activity.WaterStationMsgActivity;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

class CollectionItemClickListener implements AdapterView.OnItemClickListener
{

	final WaterListeners holder;

	CollectionItemClickListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		WaterCollectionModel model = (WaterCollectionModel) holder.fragment.collectionAdapter
				.getItem(position);

		// Both conditions are needed, because the handler appends the type 111 marker as the last
		// row. For example, 14 results show 10 items plus the marker, so only position 10 opens
		// the collection screen.
		if (parent.getAdapter().getCount() - 1 == position
				&& model.type == 111) {
			// 末尾项，打开收藏页
			Intent intent = new Intent(holder.fragment.activity, WaterCollectionActivity.class);
			holder.fragment.startActivity(intent);
		} else if (model.type == 4) {
			//线路	
			
			Intent intent = new Intent(holder.fragment.activity, WaterRouteActivity.class);
			// Route rows pass their title and resid as the line name and id; station rows below
			// reuse the same two fields under station keys.
			intent.putExtra("line_name", model.title);
			intent.putExtra("line_id", model.resid);
			holder.fragment.startActivity(intent);
			
		} else {

			Intent intent = new Intent(holder.fragment.activity, WaterStationMsgActivity.class);
			intent.putExtra("station_msg", model.title);
			intent.putExtra("station_id", model.resid);
			holder.fragment.startActivity(intent);
		}

	}

}
