/*
 * Reloads the current route by calling refreshRoute; ToggleClickListener makes the same call after
 * flipping the direction.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class RefreshClickListener extends ClickListener {
    final RouteListeners listeners;

    RefreshClickListener(RouteListeners routeListeners) {
        listeners = routeListeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        listeners.activity.refreshRoute();
    }
}
