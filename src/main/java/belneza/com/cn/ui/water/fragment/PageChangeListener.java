/*
 * Passes the index of each page the ViewPager selects to the water fragment through
 * WaterListeners, calling selectTab and then showTab. Scroll progress and scroll state changes are
 * ignored.
 */
package belneza.com.cn.ui.water.fragment;

import android.support.v4.view.ViewPager;

/**
 * A page of the water tab turned (by swiping or by its header): its header is marked and its
 * list loaded.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

	final WaterListeners holder;

	PageChangeListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onPageSelected(int position) {
		holder.fragment.selectTab(position);
		holder.fragment.showTab(position);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
