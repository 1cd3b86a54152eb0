/*
 * Per-row view cache for RouteAdapter, plus the Type the row was inflated for. getItemView reuses
 * a row only when that type matches the new model's Type. Views absent from a layout stay null.
 */
package belneza.com.cn.ui.water.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class RouteHolder {

    final RouteAdapter adapter;

    public int type; //更新判定类型
    public TextView stationName;
    public ImageView subwayIcon;
    public TextView stationMark;
    public ImageView waterIcon;
    public TextView waterCount;
    public ImageView passWaterIcon;
    public TextView passWaterCount;
    public ImageView personalIcon;
    public View routeLine;

    public View stationLiner;

    RouteHolder(RouteAdapter adapter) {
        this.adapter = adapter;
    }
}
