/*
 * Click handler that selects page 0 in both the tab highlight and the view pager. WaterFragment
 * binds it to the nearby layout.
 */
package belneza.com.cn.ui.water.fragment;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class SwitchToCollectionListener extends ClickListener
{

	final WaterListeners holder;

	SwitchToCollectionListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		holder.fragment.selectTab(0);
		holder.fragment.viewPager.setCurrentItem(0);
	}

}
