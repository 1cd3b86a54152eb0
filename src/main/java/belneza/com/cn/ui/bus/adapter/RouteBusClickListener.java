/*
 * Opens the timeline of a bus from a station row. It takes the buses at the station if there are
 * any, otherwise the buses coming to it, and starts RunBusTimeLineActivity for the first of them.
 * A row with no buses does nothing.
 */
package belneza.com.cn.ui.bus.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import belneza.com.cn.ui.bus.activity.RunBusTimeLineActivity;
import belneza.com.cn.ui.bus.http.rawmodel.BusRawModel;
import belneza.com.cn.ui.bus.model.BusRouteModel;

import java.util.List;

/**
 * The buses of a station row: the first one's timeline opens.
 */
class RouteBusClickListener implements View.OnClickListener {

    private final Context context;
    private final BusRouteModel row;

    RouteBusClickListener(Context context, BusRouteModel row) {
        this.context = context;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        // Has_bus and pass_has_bus are true only for non-empty lists, so get(0) below has an
        // element.
        List<BusRawModel> buses = row.Has_bus ? row.run_bus.bl : row.pass_has_bus ? row.run_bus.bbl : null;
        if (buses != null) {
            // The first bus's sub, i and no values identify the bus whose timeline opens.
            RunBusTimeLineActivity.start((Activity) context, buses.get(0).sub, buses.get(0).i, buses.get(0).no);
        }
    }
}
