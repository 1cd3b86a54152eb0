/*
 * Handles a nearby-station response for the map fragment and turns each outcome into a message on
 * that fragment's handler: stations as what 33, or what 42 for null data, an error or a failed
 * response. The TypeToken is handed to the base class, and onSuccess casts its result to
 * ResponseNeaberBusStation, so the token must describe that type.
 */
package belneza.com.cn.ui.bus.fragment;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusOnMapStationHandler extends GsonHttpResponseHandler {

    final BusOnMapFragment mapFragment;

    BusOnMapStationHandler(BusOnMapFragment busOnMapFragment, TypeToken<?> type) {
        super(type);
        this.mapFragment = busOnMapFragment;
    }

    /**
     * An empty but non-null retData is still posted as 33; only null yields 42.
     */
    public void handleStations(ResponseNeaberBusStation responseNeaberBusStation) {
        if (responseNeaberBusStation.retData != null) {
            // 33: stations around the map position were loaded
            Message msgList = new Message();
            msgList.what = 33;
            msgList.obj = responseNeaberBusStation.retData;
            mapFragment.handler.sendMessage(msgList);
        } else {
            // 42: no stations could be loaded
            Message msg = new Message();
            msg.what = 42;
            mapFragment.handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Exception e) {
        Message msg = new Message();
        msg.what = 42;
        mapFragment.handler.sendMessage(msg);
    }

    @Override
    public void onFail(ResponseBase responseBase) {
        Message msg = new Message();
        msg.what = 42;
        mapFragment.handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object obj) {
        // A result of another type throws ClassCastException before any message is sent.
        handleStations((ResponseNeaberBusStation) obj);
    }
}
