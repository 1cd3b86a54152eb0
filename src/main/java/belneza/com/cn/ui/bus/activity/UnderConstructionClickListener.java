/*
 * Shows the menu and then a short toast saying the feature is under construction. No other action
 * is taken.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;

class UnderConstructionClickListener extends ClickListener {
    final BusRouteListeners holder;

    UnderConstructionClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        this.holder.activity.showMenu(view);
        Toast.makeText(this.holder.activity, "建设中", Toast.LENGTH_SHORT).show();
    }
}
