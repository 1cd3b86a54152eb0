/*
 * Switches the bus fragment to its first page by updating the tab highlight to index 0 and moving
 * the view pager there.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class FirstTabClick extends ClickListener {
    FirstTabClick(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final BusFragmentListeners listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        listenerHolder.fragment.updateTabSelection(0);
        listenerHolder.fragment.viewPager.setCurrentItem(0);
    }

}
