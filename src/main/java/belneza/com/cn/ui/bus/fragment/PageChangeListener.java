/*
 * Keeps the bus tab's tab bar and its content in step when a page is swiped. Selecting a page
 * marks its tab and then loads that page's list.
 */
package belneza.com.cn.ui.bus.fragment;

import android.support.v4.view.ViewPager;

/**
 * A page of the bus tab turned by swiping: its tab is marked and its list loaded.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final BusFragmentListeners listenerHolder;

    PageChangeListener(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onPageSelected(int position) {
        listenerHolder.fragment.updateTabSelection(position);
        listenerHolder.fragment.loadTab(position);
    }

    /**
     * Scroll progress and scroll state changes need no action.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
