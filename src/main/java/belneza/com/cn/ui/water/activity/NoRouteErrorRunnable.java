/*
 * Shows the no-routes state after a request error. The empty message becomes visible, the
 * pass-through count is hidden, a toast appears, tapping the message retries the route query, and
 * loading is dismissed.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;
import android.widget.Toast;

class NoRouteErrorRunnable implements Runnable {
    final StationRouteResponseHandler handler;

    NoRouteErrorRunnable(StationRouteResponseHandler stationRouteResponseHandler) {
        handler = stationRouteResponseHandler;
    }

    @Override
    public void run() {
        handler.activity.noMessageView.setVisibility(View.VISIBLE);
        handler.activity.passTripView.setVisibility(View.GONE);
        Toast.makeText(handler.activity, "暂无线路列表", Toast.LENGTH_SHORT).show();
        handler.activity.noMessageView.setOnClickListener(handler.activity.listeners.busRouteClickListener);
        handler.activity.dismissLoading();
    }
}
