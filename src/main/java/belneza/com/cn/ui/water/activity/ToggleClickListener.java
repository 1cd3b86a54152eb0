/*
 * Flips the route direction and reloads the route.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ToggleClickListener extends ClickListener {
	final RouteListeners listeners;

	ToggleClickListener(RouteListeners routeListeners) {
		listeners = routeListeners;
	}

	@Override
    public void onClick(boolean isSelected, View v) {
        // 切换方向 "0" / "1"
        listeners.activity.direction = "0".equals(listeners.activity.direction) ? "1" : "0";
        // Any direction other than "0", including null, becomes "0", and "0" becomes "1"; the
        // reload then uses the new value.
        listeners.activity.refreshRoute();
    }
}
