/*
 * Handles a location fix for the bus fragment. A failed fix shows a toast and posts what 42 to the
 * fragment's handler, and a usable one requests stations near that point from station/getByCoord
 * with withLCheck set and range 500.
 */
package belneza.com.cn.ui.bus.fragment;

import android.os.Message;
import android.widget.Toast;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendNeaberBusStation;
import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class BusLocationListener implements LocationCallback {

    final BusFragment fragment;

    BusLocationListener(BusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocated(MyLocation aMapLocation) {
        Logger.log(getClass().getSimpleName(), aMapLocation.getLatitude() + "");
        Logger.log(getClass().getSimpleName(), aMapLocation.getLongitude() + "");

        // Only both coordinates at exactly 0.0 count as failure; the 42 message is the same one
        // BusStationHandler posts when loading stations fails.
        if (0.0 == aMapLocation.getLatitude() && 0.0 == aMapLocation.getLongitude()) {
            Toast.makeText(fragment.activity, "定位失败", Toast.LENGTH_SHORT).show();
            Message msgDefeat = new Message();
            msgDefeat.what = 42;
            fragment.handler.sendMessage(msgDefeat);
        } else {
            SendNeaberBusStation body = new SendNeaberBusStation();
            body.latitude = aMapLocation.getLatitude();
            body.longitude = aMapLocation.getLongitude();
            body.withLCheck = true;
            // range is fixed at 500 for every request from this listener.
            body.range = 500;
            BusController.getInstance().doHttpTask("station/getByCoord",
                    body, fragment.activity, fragment.responseHandler);
        }
    }
}
