/*
 * Click handler for a station row. It moves the RouteAdapter's highlight to its own position,
 * reports the tap to the Handler as what 38 with the position in arg1 and the model in obj, and
 * then redraws. RouteStationAdapter keeps its own selectedIndex, which this does not change, and
 * copies that value back at its next notifyChanged.
 */
package belneza.com.cn.ui.water.adapter;

import android.os.Message;
import android.view.View;

import belneza.com.cn.ui.water.model.WaterRouteModel;

class RouteStopClickListener implements View.OnClickListener {

    private final WaterRouteModel model;
    private final int position;

    RouteStopClickListener(RouteAdapter adapter, int position, WaterRouteModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }


    final RouteAdapter adapter;

    @Override
    public void onClick(View view) {
        // Set before the redraw so bindRoute highlights this row; it changes even when no Handler
        // is set.
        adapter.selectedIndex = position;
        if (adapter.handler != null) {
            Message msg = new Message();
            msg.what = 38;
            msg.arg1 = position; //设置位置
            msg.obj = model;
            adapter.handler.sendMessage(msg);
        }

        adapter.notifyChanged();
    }
}
