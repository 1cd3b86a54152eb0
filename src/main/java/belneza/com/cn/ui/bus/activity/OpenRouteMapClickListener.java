/*
 * Opens the route map screen for the current line, or shows a toast when no map line id has been
 * found yet. The map screen receives the line id, the selected station index, the map line id, the
 * name, the direction and the whole route model. The route model is turned into JSON with the
 * shared Gson, so the stations travel as one string extra.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.HttpConfig;

class OpenRouteMapClickListener extends ClickListener {
    final BusRouteListeners holder;

    OpenRouteMapClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        // gaodeLineId is empty until the line search finds a match, and SwapDirectionClickListener
        // clears it. So right after a direction swap this shows the toast until a new match
        // arrives.
        if (TextUtils.isEmpty(this.holder.activity.gaodeLineId)) {
            Toast.makeText(this.holder.activity.context, "没有该线路相关的地图数据", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this.holder.activity.context, BusRouteMapActivity.class);
        intent.putExtra("line_id", this.holder.activity.lineId);
        intent.putExtra("select_station", this.holder.activity.selectedIndex);
        intent.putExtra("gaode_line_id", this.holder.activity.gaodeLineId);
        intent.putExtra("line_name", this.holder.activity.lineName);
        intent.putExtra("line_direction", this.holder.activity.direction);
        intent.putExtra("RouteStationModels", HttpConfig.gson.toJson(this.holder.activity.routeModel));
        this.holder.activity.startActivity(intent);
    }
}
