/*
 * Forwards the result of a collection query to the fragment's handler: a failure posts what 41,
 * and a success clears CollectUtil's bus-changed flag and posts the list as what 31.
 */
package belneza.com.cn.ui.bus.fragment;

import android.os.Message;

import java.util.List;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.util.CollectUtil;

class BusListCallback implements ResultCallback {

    BusListCallback(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final BusFragmentListeners listenerHolder;

    @Override
    public void onFail() {
        Message msgList = new Message();
        msgList.what = 41;
        listenerHolder.fragment.handler.sendMessage(msgList);
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be a List, and any other type throws ClassCastException here.
        List list = (List) obj;
        CollectUtil.getInstance().setBusChanged(false);
        Message msgList = new Message();
        msgList.what = 31;
        msgList.obj = list;
        listenerHolder.fragment.handler.sendMessage(msgList);
    }
}
