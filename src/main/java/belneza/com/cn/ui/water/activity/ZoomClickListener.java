package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ZoomClickListener extends ClickListener {
	final MapListeners	listeners;

	ZoomClickListener(MapListeners mapListeners) {
		listeners	= mapListeners;
	}

	@Override
    public void onClick(boolean isSelected, View v) {
        // Recentres the map on the user at a fixed zoom level of 15.
        listeners.activity.locateWithMarker(listeners.activity.aMap, 15.0F);
    }
}
