/*
 * Applies map-screen updates on its looper's thread. Message 42 shows the runwater list, 43 draws
 * the map data, 44 is accepted and ignored, and any other code is logged.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Handler;
import android.os.Message;

import com.gci.nutil.Logger;

import java.util.List;

class MapHandler extends Handler {
    final WaterRouteMapActivity activity;

    MapHandler(WaterRouteMapActivity waterRouteMapActivity) {
        activity = waterRouteMapActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 42:
                // obj is the retData list posted by RunBusHandler. The loading dialog and the
                // refresh icon's animation stop only after the list is shown.
                List pLanlist = (List) msg.obj;
                activity.showRunwaterList(pLanlist);
                activity.dismissLoading();
                activity.refreshIcon.clearAnimation();
                break;

            case 43:
                activity.showMapData();
                break;

            case 44:
                break;

            default:
                Logger.log("WTF", "waterInfoHandler发送错误：" + msg.what);
                break;
        }

    }
}
