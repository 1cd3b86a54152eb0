/*
 * Handles messages posted for the route map screen on the handler's thread. Code 42 carries a list
 * of buses that become map markers, and it also ends the loading state and stops the refresh
 * icon's animation. Code 44 carries a wait-time model that is shown for the selected station. Any
 * other code is logged as an error.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.bus.http.rawmodel.BusWaitTimeModel;

import java.util.List;

class BusRouteMapHandler extends Handler {
    final BusRouteMapActivity activity;

    BusRouteMapHandler(BusRouteMapActivity busRouteMapActivity) {
        this.activity = busRouteMapActivity;
    }

    @Override
    public void handleMessage(Message message) {
        int i = message.what;
        switch (i) {
            case 42:
                this.activity.addBusMarkers((List) message.obj);
                this.activity.dismissLoading();
                this.activity.refreshIcon.clearAnimation();
                return;
            case 44:
                this.activity.nearBusView.showNearBus(this.activity.selectedStation, (BusWaitTimeModel) message.obj);
                return;
            default:
                Logger.error("WTF", "busInfoHandler发送错误：" + i);
                return;
        }
    }
}
