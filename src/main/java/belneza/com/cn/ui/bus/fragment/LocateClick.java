/*
 * On click, starts a location request for the map fragment's activity; MapLocateCallback receives
 * the fix and reaches the map through this click's listenerHolder.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.map.LocationHelper;

class LocateClick extends ClickListener {

    LocateClick(MapListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final MapListenerHolder listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        LocationHelper.create(listenerHolder.mapFragment.activity)
                .start(new MapLocateCallback(this));
    }
}
