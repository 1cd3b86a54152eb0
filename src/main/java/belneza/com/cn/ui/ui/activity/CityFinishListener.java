/*
 * Click listener that closes the SeleteCityActivity held by its CitySelectListeners container,
 * ignoring the selection flag and clicked view.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class CityFinishListener extends ClickListener {
    final CitySelectListeners listeners;

    CityFinishListener(CitySelectListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        listeners.activity.finish();
    }

}
