/*
 * Handles the runbus-by-station reply for the station screen. Every outcome re-queries collection
 * status through collectionQueryListener with the code "10005". Only a parsed success also posts
 * FromStationResultRunnable to the UI thread to show the counts.
 */
package belneza.com.cn.ui.water.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.water.http.response.ResponseWaterFromSta;

class FromStationResponseHandler extends GsonHttpResponseHandler {
    final WaterStationMsgActivity activity;

    /**
     * The type token lets the parent parse the body into ResponseWaterFromSta.
     */
    FromStationResponseHandler(WaterStationMsgActivity waterStationMsgActivity, TypeToken token) {
        super(token);
        activity = waterStationMsgActivity;
    }

    @Override
    public void onSuccess(Object data) {
        handleFromStation((ResponseWaterFromSta) data);
    }
    @Override
    public void onError(Exception error) {
        CollectUtil.getInstance().queryCollection(activity,
                activity.listeners.collectionQueryListener, "10005");
    }

    @Override
    public void onFail(ResponseBase data) {
        CollectUtil.getInstance().queryCollection(activity,
                activity.listeners.collectionQueryListener, "10005");
    }

    public void handleFromStation(ResponseWaterFromSta data) {
        CollectUtil.getInstance().queryCollection(activity,
                activity.listeners.collectionQueryListener, "10005");
        // The adapter and list view change inside the runnable, so it is posted with runOnUiThread
        // instead of being run here.
        activity.runOnUiThread(new FromStationResultRunnable(this,data));
    }
}
