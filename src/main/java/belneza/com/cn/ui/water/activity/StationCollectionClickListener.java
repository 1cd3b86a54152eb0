/*
 * Opens the collection detail screen for station favorites, passing stationCollections and a
 * title. Request code 33 keeps its result apart from the route favorites, which are opened with
 * 44.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

import java.io.Serializable;

class StationCollectionClickListener extends ClickListener {

	final WaterCollectionActivity holder;

	StationCollectionClickListener(final WaterCollectionActivity holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		final Intent intent = new Intent(holder,
				WaterCollectionDetailActivity.class);
		intent.putExtra("collectiondata",
				(Serializable) holder.stationCollections);
		intent.putExtra("title", "水巴站点收藏");
		holder.startActivityForResult(intent, 33);
	}

}
