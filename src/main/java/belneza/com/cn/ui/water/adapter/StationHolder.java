/*
 * Per-row cache of the two text views used by StationAdapter.
 */
package belneza.com.cn.ui.water.adapter;

import android.widget.TextView;

public class StationHolder {
    final StationAdapter adapter;

    public StationHolder(StationAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView carNum;
    public TextView carTrip;
}
