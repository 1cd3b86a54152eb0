/*
 * Posts empty message 35 to the route activity's refreshHandler when deleting the line's
 * collection succeeds. A failure does nothing.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.ResultCallback;

class CollectSuccessCallback implements ResultCallback<Object> {
    final BusRouteListeners holder;

    CollectSuccessCallback(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(Object obj) {
        this.holder.activity.refreshHandler.sendEmptyMessage(35);
    }
}
