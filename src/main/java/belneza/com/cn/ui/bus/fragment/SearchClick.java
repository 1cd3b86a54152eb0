/*
 * On click, opens SearchActivity from the bus fragment with search_type 1 as an extra.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ui.activity.SearchActivity;

class SearchClick extends ClickListener {

    SearchClick(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final BusFragmentListeners listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent subActivity = new Intent(listenerHolder.fragment.activity,
                SearchActivity.class);
        // search_type goes as an int extra, so the receiver must read it with getIntExtra.
        subActivity.putExtra("search_type",
                1);
        listenerHolder.fragment.startActivity(subActivity);
    }

}
