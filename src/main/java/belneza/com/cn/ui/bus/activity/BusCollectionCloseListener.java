/*
 * Closes the collection screen when clicked by finishing the owning BusCollectionActivity. The
 * selection flag and the clicked view are ignored.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class BusCollectionCloseListener extends ClickListener {
    final BusCollectionActivity activity;

    BusCollectionCloseListener(BusCollectionActivity busCollectionActivity) {
        this.activity = busCollectionActivity;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        this.activity.finish();
    }
}
