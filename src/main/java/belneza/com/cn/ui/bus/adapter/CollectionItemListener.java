/*
 * Implemented by screens that delete collections; the adapter passes the model of the tapped row.
 */
package belneza.com.cn.ui.bus.adapter;

import belneza.com.cn.ui.bus.model.BusCollectionModel;

/**
 * Told when a collection's delete icon is tapped.
 */
public interface CollectionItemListener {

    void onDeleteClick(BusCollectionModel item);
}
