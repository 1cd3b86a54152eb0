/*
 * Handles a nearby-station response for BusFragment: a parsed response becomes what 32 carrying
 * retData, while null data, an error or a failed response each become what 42 on the fragment's
 * handler.
 */
package belneza.com.cn.ui.bus.fragment;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusStationHandler extends GsonHttpResponseHandler {

    final BusFragment fragment;

    BusStationHandler(BusFragment fragment, TypeToken<?> type) {
        super(type);
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        Message msg = new Message();
        msg.what = 42;
        fragment.handler.sendMessage(msg);
    }

    @Override
    public void onFail(ResponseBase responseBase) {
        Message msg = new Message();
        msg.what = 42;
        fragment.handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast needs the base class to have built a ResponseNeaberBusStation, as with a
        // StationTypeToken.
        handleStations((ResponseNeaberBusStation) obj);
    }

    public void handleStations(ResponseNeaberBusStation responseNeaberBusStation) {
        // Non-null retData is posted as it is, so an empty list still reaches the handler as 32.
        if (responseNeaberBusStation.retData != null) {
            // 32: nearby stations were loaded
            Message msgList = new Message();
            msgList.what = 32;
            msgList.obj = responseNeaberBusStation.retData;
            fragment.handler.sendMessage(msgList);
        } else {
            // 42: no stations could be loaded
            Message msg = new Message();
            msg.what = 42;
            fragment.handler.sendMessage(msg);
        }
    }
}
