/*
 * Opens BusCollectionDetailActivity for saved stations. It passes stationList under
 * "collectiondata", a fixed station-collection title, and request code 33.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import belneza.com.cn.ui.ClickListener;

class StopCollectionClick extends ClickListener 
{
	final BusCollectionActivity activity;

	StopCollectionClick(BusCollectionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		Intent intent = new Intent(activity, BusCollectionDetailActivity.class);
		// The Serializable cast lets putExtra take the list; if stationList's class is not
		// Serializable, it throws ClassCastException at run time.
		intent.putExtra("collectiondata", (Serializable) activity.stationList);
		intent.putExtra("title", "公交站点收藏");
		activity.startActivityForResult(intent, 33);
	}

}
