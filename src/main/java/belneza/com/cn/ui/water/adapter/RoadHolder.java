/*
 * Per-row view cache for RoadAdapter, holding the road, trip and delete icon views found at
 * inflation.
 */
package belneza.com.cn.ui.water.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class RoadHolder {
    final RoadAdapter adapter;

    public RoadHolder(RoadAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView road;
    public TextView trip;
    public ImageView deleteIcon;
}
