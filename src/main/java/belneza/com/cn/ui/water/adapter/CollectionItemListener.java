package belneza.com.cn.ui.water.adapter;

import belneza.com.cn.ui.water.model.WaterCollectionModel;

/**
 * Receives one call per delete-icon tap on a CollectionDetailAdapter row, with that row's model.
 */
public interface CollectionItemListener {
    /**
     * 删除
     */
    void onDelete(WaterCollectionModel model);
}
