/*
 * Opens WaterCollectionDetailActivity with the activity's collection data and a fixed title, and
 * expects a result back.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import belneza.com.cn.ui.ClickListener;

class RoadListener extends ClickListener {
    final WaterCollectionActivity activity;

    RoadListener(WaterCollectionActivity waterHomeActivity) {
        this.activity = waterHomeActivity;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        Intent intent = new Intent(activity,
                WaterCollectionDetailActivity.class);
        // The cast requires collectionData to be Serializable. The result returns under request
        // code 22.
        intent.putExtra("collectiondata", (Serializable) activity.collectionData);
        intent.putExtra("title", "水巴线路收藏");
        activity.startActivityForResult(intent, 22);
    }
}
