/*
 * Click handler for a station name. When the adapter has a Handler, it posts a Message with what
 * 37 and the row's model as obj. It neither changes the selection nor redraws the list.
 */
package belneza.com.cn.ui.water.adapter;

import android.os.Message;
import android.view.View;

import belneza.com.cn.ui.water.model.WaterRouteModel;

class RouteClickListener implements View.OnClickListener {

    private final WaterRouteModel model;

    RouteClickListener(RouteAdapter adapter, WaterRouteModel model) {
        this.adapter = adapter;
        this.model = model;
    }


    final RouteAdapter adapter;

    @Override
    public void onClick(View view) {
        if (adapter.handler != null) {
            // A new Message is built for each click; with a null Handler the click is ignored.
            Message msg = new Message();
            msg.what = 37;
            msg.obj = model;
            adapter.handler.sendMessage(msg);
        }
    }
}
