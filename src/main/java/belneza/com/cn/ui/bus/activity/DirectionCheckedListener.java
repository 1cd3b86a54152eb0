/*
 * Forwards a change in the checked state to toggleRefresh on the route activity, passing the new
 * checked value. The button itself is not read.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.CompoundButton;

class DirectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BusRouteListeners holder;

    DirectionCheckedListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.holder.activity.toggleRefresh(isChecked);
    }
}
