/*
 * Click handler that opens the collection activity from the fragment's host activity. It only
 * builds and starts the intent and passes no extras.
 */
package belneza.com.cn.ui.water.fragment;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.water.activity.WaterCollectionActivity;

class OpenCollectionClickListener extends ClickListener
{

	final WaterListeners holder;

	OpenCollectionClickListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {

		Intent intent = new Intent(holder.fragment.activity, WaterCollectionActivity.class);
		holder.fragment.startActivity(intent);

	}

}
