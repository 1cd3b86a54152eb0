/*
 * Click handler for the search frame. It opens the search activity with the integer extra
 * "search_type" set to 2 and is bound in WaterFragment.bindListeners.
 */
package belneza.com.cn.ui.water.fragment;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ui.activity.SearchActivity;

class OpenSearchClickListener extends ClickListener
{

	final WaterListeners holder;

	OpenSearchClickListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {

		Intent intent = new Intent(holder.fragment.activity, SearchActivity.class);
		intent.putExtra("search_type", 2);
		holder.fragment.startActivity(intent);

	}

}
