/*
 * On click, opens BusCollectionActivity from the bus fragment without extras, ignoring isSelected
 * and the view.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.activity.BusCollectionActivity;

class CollectionClick extends ClickListener {

    CollectionClick(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    /**
     * Gives access to the fragment and is set once in the constructor.
     */
    final BusFragmentListeners listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent myCollection = new Intent(listenerHolder.fragment.activity,
                BusCollectionActivity.class);
        listenerHolder.fragment.startActivity(myCollection);
    }

}
