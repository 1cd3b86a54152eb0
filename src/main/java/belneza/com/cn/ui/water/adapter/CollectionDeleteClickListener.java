/*
 * Click handler that passes the model it was built with to the adapter's listener through
 * onDelete, so each instance is tied to one row's model.
 */
package belneza.com.cn.ui.water.adapter;

import android.view.View;

import belneza.com.cn.ui.water.model.WaterCollectionModel;

class CollectionDeleteClickListener implements View.OnClickListener{

    private final WaterCollectionModel model;

    CollectionDeleteClickListener(CollectionDetailAdapter adapter,WaterCollectionModel model){
        this.adapter = adapter;
        this.model = model;
    }

    final CollectionDetailAdapter adapter;

    @Override
    public void onClick(View view) {
        adapter.listener.onDelete(model);
    }
}
