/*
 * Binds one collection model to a row's delete icon and passes that model to the
 * CollectionItemListener when the icon is clicked.
 */
package belneza.com.cn.ui.bus.adapter;

import android.view.View;

import belneza.com.cn.ui.bus.model.BusCollectionModel;

/**
 * The delete icon of a collection row.
 */
class CollectionDeleteListener implements View.OnClickListener {

    private final CollectionItemListener listener;
    private final BusCollectionModel item;

    CollectionDeleteListener(CollectionItemListener listener, BusCollectionModel item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onDeleteClick(item);
    }
}
