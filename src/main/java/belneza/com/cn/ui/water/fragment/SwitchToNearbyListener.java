/*
 * Click handler that selects page 1, the collection page, in both the tab highlight and the view
 * pager. WaterFragment binds it to the collection layout.
 */
package belneza.com.cn.ui.water.fragment;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class SwitchToNearbyListener extends ClickListener
{

	final WaterListeners holder;

	SwitchToNearbyListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		holder.fragment.selectTab(1);
		holder.fragment.viewPager.setCurrentItem(1);
	}

}
