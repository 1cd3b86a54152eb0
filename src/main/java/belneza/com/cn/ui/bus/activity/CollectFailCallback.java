/*
 * Posts empty message 34 to the route activity's refreshHandler when the add-collection call
 * succeeds. A failure does nothing.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.ResultCallback;

class CollectFailCallback implements ResultCallback<Object> {
    final BusRouteListeners holder;

    CollectFailCallback(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(Object obj) {
        this.holder.activity.refreshHandler.sendEmptyMessage(34);
    }
}
