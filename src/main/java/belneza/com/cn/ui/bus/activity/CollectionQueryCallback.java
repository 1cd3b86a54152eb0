/*
 * Checks the user's collection list for the current line and reports the result to refreshHandler.
 * On failure it hides loading and shows the error toast. An empty list sends 33 once. Otherwise
 * the list is walked in order, and the first entry of type 1 whose resid equals lineId sends 32
 * with that entry's id and stops the walk.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.model.BusCollectionModel;

import java.util.List;

class CollectionQueryCallback implements ResultCallback<List<BusCollectionModel>> {
    final BusRouteListeners holder;

    CollectionQueryCallback(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onFail() {
        this.holder.activity.dismissLoading();
        this.holder.activity.showToast(this.holder.activity.getString(R.string.http_error));
    }

    @Override
    public void onSuccess(List<BusCollectionModel> list) {
        int i = 0;
        if (list.size() != 0) {
            while (i < list.size()) {
                BusCollectionModel busCollectionModel = list.get(i);
                // 32: this line is collected, 33: not collected
                if (busCollectionModel.type == 1 && busCollectionModel.resid.equals(this.holder.activity.lineId)) {
                    Message message = new Message();
                    message.what = 32;
                    message.obj = busCollectionModel.id;
                    this.holder.activity.refreshHandler.sendMessage(message);
                    return;
                }
                // Each entry that does not match before the match also sends 33. A list of three
                // with the match last gives 33, 33 and then 32. With no match at all, one 33 is
                // sent per entry.
                Message message = new Message();
                message.what = 33;
                this.holder.activity.refreshHandler.sendMessage(message);
                i++;
            }
            return;
        }
        Message message = new Message();
        message.what = 33;
        this.holder.activity.refreshHandler.sendMessage(message);
    }
}
