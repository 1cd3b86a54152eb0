/*
 * Opens BusCollectionDetailActivity for saved transfer plans. It sends planList under
 * "collectiondata", a transfer-collection title, and request code 44, which differs from the
 * station screen's 33.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import belneza.com.cn.ui.ClickListener;

class TransferCollectionClick extends ClickListener 
{
	final BusCollectionActivity activity;

	TransferCollectionClick(BusCollectionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		Intent intent = new Intent(activity, BusCollectionDetailActivity.class);
		// This cast throws ClassCastException at run time if planList's class is not Serializable.
		intent.putExtra("collectiondata", (Serializable) activity.planList);
		intent.putExtra("title", "公交换乘收藏");
		activity.startActivityForResult(intent, 44);
	}

}
