/*
 * Reports a successful route collection by posting message 34 to the route activity's handler. A
 * failure is ignored and leaves the UI as it was.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

class CollectionSavedCallback implements ResultCallback {
    final RouteListeners listeners;

    CollectionSavedCallback(RouteListeners routeListeners) {
        listeners = routeListeners;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(Object result) {
        Message msg = new Message();
        msg.what = 34;
        listeners.activity.handler.sendMessage(msg);
    }
}
