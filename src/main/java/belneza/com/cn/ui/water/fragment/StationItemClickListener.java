/*
 * Opens the station detail screen for a tapped row of the nearby list. It copies the row model's
 * n, i and c fields into the "station_msg", "station_id" and "station_link" extras.
 */
package belneza.com.cn.ui.water.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.water.activity.WaterStationMsgActivity;
import belneza.com.cn.ui.water.model.WaterModel;

class StationItemClickListener implements AdapterView.OnItemClickListener
{

	final WaterListeners holder;

	StationItemClickListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The position is used directly as the index into stationAdapter. The handler attaches
		// this listener only after the adapter has been filled.
		WaterModel sModel = (WaterModel) holder.fragment.stationAdapter
				.getItem(position);
		Logger.print(position + "");
		Intent intent = new Intent(holder.fragment.activity,
				WaterStationMsgActivity.class);
		intent.putExtra("station_msg", sModel.n);
		intent.putExtra("station_id", sModel.i);
		intent.putExtra("station_link", sModel.c);
		holder.fragment.startActivity(intent);
	}

}
