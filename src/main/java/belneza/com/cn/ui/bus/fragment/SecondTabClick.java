/*
 * Switches the bus fragment to its second page by updating the tab highlight to index 1 and moving
 * the view pager there.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class SecondTabClick extends ClickListener {
    SecondTabClick(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final BusFragmentListeners listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        listenerHolder.fragment.updateTabSelection(1);
        listenerHolder.fragment.viewPager.setCurrentItem(1);
    }

}
