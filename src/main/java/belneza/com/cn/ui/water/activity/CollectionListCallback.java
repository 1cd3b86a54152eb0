/*
 * Checks whether the current water route is among the user's collections and reports to the route
 * activity's handler: message 32 carrying the collection id when found, 33 otherwise.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

import java.util.List;

class CollectionListCallback implements ResultCallback {
    final RouteListeners listeners;

    CollectionListCallback(RouteListeners routeListeners) {
        listeners = routeListeners;
    }

    @Override
    public void onFail() {
        // A failure only hides the loading dialog; no message is posted.
        listeners.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Object result) {
        @SuppressWarnings("unchecked") List<WaterCollectionModel> collectionModels = (List<WaterCollectionModel>) result;
        // An empty list means nothing is collected, so a single 33 is sent.
        if (collectionModels.size() == 0) {
            Message msg = new Message();
            msg.what = 33;
            listeners.activity.handler.sendMessage(msg);
        } else {
            // Each non-matching entry before a match posts its own 33. For three entries with the
            // match last, the handler gets 33, 33, then 32. Without a match it gets one 33 per
            // entry.
            for (int i = 0; i < collectionModels.size(); i++) {
                WaterCollectionModel model = collectionModels.get(i);
                // 类型4为线路收藏
                if (model.type == 4 &&
                        model.resid.equals(listeners.activity.routeId)) {
                    Message msg = new Message();
                    msg.what = 32;
                    msg.obj = model.id;
                    listeners.activity.handler.sendMessage(msg);
                    break;
                } else {
                    Message msg = new Message();
                    msg.what = 33;
                    listeners.activity.handler.sendMessage(msg);
                }
            }
        }
    }
}
