/*
 * Keeps MainActivity in step with its pager. On each page selection it stores the position in the
 * static currentPage and calls selectTab and refreshPage with it; the scroll callbacks do nothing.
 */
package belneza.com.cn.ui.ui.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

	final MainListeners owner;

	MainPageChangeListener(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int lastItemId, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		MainActivity.currentPage = position;
		MainActivity.selectTab(owner.activity, position);
		owner.activity.refreshPage(position);
	}

}
