/*
 * Applies runbus data to the station list on the UI thread. Counts go to the adapter when present,
 * and item clicks are bound afterwards.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.water.http.response.ResponseWaterFromSta;

class FromStationResultRunnable implements Runnable{
    private final ResponseWaterFromSta response;
    final FromStationResponseHandler handler;

    FromStationResultRunnable(FromStationResponseHandler fromStationResponseHandler,
                              ResponseWaterFromSta fromSta) {
        this.handler = fromStationResponseHandler;
        this.response = fromSta;
    }

    @Override
    public void run() {
        // A null retData skips the adapter update, but the click listener is still set.
        if (response.retData != null) {
            handler.activity.adapter.updateWaterCounts(response.retData);

        }
        handler.activity.listView.setOnItemClickListener(handler.activity.listeners.routeItemClickListener);
    }

}
