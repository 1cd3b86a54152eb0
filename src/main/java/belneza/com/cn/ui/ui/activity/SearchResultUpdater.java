/*
 * Runnable posted to the UI thread by BusSearchResponseHandler that shows the routes and stations
 * from a search reply in the activity's result list.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import java.util.List;

class SearchResultUpdater implements Runnable {

    final BusSearchResponseHandler handler;
    private final List routes;
    private final List stations;

    SearchResultUpdater(BusSearchResponseHandler handler, List routes, List stations) {
        this.handler = handler;
        this.routes = routes;
        this.stations = stations;
    }

    @Override
    public void run() {
        // When both lists are empty, only a toast is shown and the list keeps its previous items.
        if (routes.size() == 0 && stations.size() == 0) {
            Toast.makeText(handler.activity, "暂无相关数据", Toast.LENGTH_SHORT).show();
        } else {
            // Routes are added before stations, so routes come first in the list. The item click
            // listener is set again after each refresh.
            handler.activity.searchAdapter.clearItems();
            handler.activity.searchAdapter.addItems(routes);
            handler.activity.searchAdapter.addItems(stations);
            handler.activity.searchAdapter.notifyChanged();
            handler.activity.resultListView.setOnItemClickListener(handler.activity.resultItemClickListener);
        }
    }
}
