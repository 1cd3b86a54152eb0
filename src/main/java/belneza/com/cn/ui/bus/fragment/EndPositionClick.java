/*
 * On click, opens EndPositionMapActivity for a result with request code 11.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.activity.EndPositionMapActivity;

class EndPositionClick extends ClickListener {

    EndPositionClick(MapListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final MapListenerHolder listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent map = new Intent(listenerHolder.mapFragment.activity, EndPositionMapActivity.class);
        // startActivityForResult is called on the fragment, so the result is delivered to the
        // fragment's onActivityResult.
        listenerHolder.mapFragment.startActivityForResult(map, 11);
    }
}
