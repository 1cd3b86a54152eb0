/*
 * Saves each reported location through AppLocation, then posts a message with what 1 and arg1 1 to
 * the splash activity's handler.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class MapLocationCallback implements LocationCallback {
    final SplashActivity activity;

    MapLocationCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocated(MyLocation location) {
        AppLocation.save(location);
        // Saving first means the location is stored before the handler receives the message.
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = 1;
        activity.handler.sendMessage(msg);
    }
}
