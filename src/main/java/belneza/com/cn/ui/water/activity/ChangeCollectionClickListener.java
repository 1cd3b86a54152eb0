/*
 * Opens the collection detail screen for transfer-route favorites. It passes routeCollections and
 * a title as extras and starts the screen for a result with request code 44.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

import java.io.Serializable;

class ChangeCollectionClickListener extends ClickListener {

	final WaterCollectionActivity holder;

	ChangeCollectionClickListener(final WaterCollectionActivity holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		final Intent intent = new Intent(holder,
				WaterCollectionDetailActivity.class);
		// The cast throws ClassCastException if routeCollections is not Serializable at run time.
		intent.putExtra("collectiondata",
				(Serializable) holder.routeCollections);
		intent.putExtra("title", "水巴换乘收藏");
		holder.startActivityForResult(intent, 44);
	}

}
