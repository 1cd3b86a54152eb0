/*
 * Per-row view cache for StationRoadAdapter, holding the route name and direction texts, the three
 * status views and a time text view, all found once at inflation.
 */
package belneza.com.cn.ui.water.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public class StationRoadHolder {
    final StationRoadAdapter adapter;

    public StationRoadHolder(StationRoadAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView routeName;
    public TextView directionName;
    public LinearLayout commingLayout;
    public TextView stationCount;
    public TextView hereText;
    public TextView notStartText;
    public TextView timeText;
}
