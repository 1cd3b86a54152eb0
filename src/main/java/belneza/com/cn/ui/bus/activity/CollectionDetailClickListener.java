/*
 * Opens BusCollectionDetailActivity with the activity's roadList and a fixed title. It starts that
 * screen for a result with request code 22, so the result returns to BusCollectionActivity under
 * that code.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import belneza.com.cn.ui.ClickListener;

class CollectionDetailClickListener extends ClickListener {
	final BusCollectionActivity activity;

	CollectionDetailClickListener(BusCollectionActivity collectionActivity) {
		this.activity = collectionActivity;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		Intent intent = new Intent(activity, BusCollectionDetailActivity.class);
		intent.putExtra("collectiondata", (Serializable) activity.roadList);
		intent.putExtra("title", "公交线路收藏");
		activity.startActivityForResult(intent, 22);
	}

}
