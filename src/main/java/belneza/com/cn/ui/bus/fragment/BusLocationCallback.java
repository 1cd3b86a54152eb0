/*
 * Receives a location fix after a locate click and, if the fix has coordinates, requests stations
 * near it from station/getByCoord, with the answer going to the fragment's responseHandler.
 */
package belneza.com.cn.ui.bus.fragment;

import android.widget.Toast;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendNeaberBusStation;
import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class BusLocationCallback implements LocationCallback {

    final BusLocateClick locateClick;

    BusLocationCallback(BusLocateClick locateClick) {
        this.locateClick = locateClick;
    }

    @Override
    public void onLocated(MyLocation aMapLocation) {
        Logger.log(getClass().getSimpleName(), aMapLocation.getLatitude() + "");

        Logger.log(getClass().getSimpleName(), aMapLocation.getLongitude() + "");

        // A fix of exactly 0.0, 0.0 counts as failure and only shows a toast, with no request and
        // no handler message; a point such as 0.0, 113.2 is still sent.
        if (0.0 == aMapLocation.getLatitude() && 0.0 == aMapLocation.getLongitude()) {
            Toast.makeText(locateClick.listenerHolder.fragment.activity, "定位失败", Toast.LENGTH_SHORT).show();
        } else {
            SendNeaberBusStation body = new SendNeaberBusStation();
            body.latitude = aMapLocation.getLatitude();
            body.longitude = aMapLocation.getLongitude();
            // Unlike BusLocationListener, this request leaves withLCheck and range at their
            // defaults.
            BusController.getInstance().doHttpTask("station/getByCoord",
                    body, locateClick.listenerHolder.fragment.activity, locateClick.listenerHolder.fragment.responseHandler);
        }
    }
}
