/*
 * Builds the station screen's click listeners and result callbacks. Each one gets this holder, so
 * it can reach the activity and the other listeners through it.
 */
package belneza.com.cn.ui.water.activity;

import android.widget.AdapterView;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;

class StationListeners {
    final WaterStationMsgActivity activity;
    ClickListener runbusClickListener;
    ClickListener busRouteClickListener;
    ClickListener backClickListener;
    ClickListener collectClickListener;
    ResultCallback addCollectListener;
    ActionCallback loginRedirectCallback;

    /**
     * routeItemClickListener is bound to the list in initListeners and bound again by
     * FromStationResultRunnable.
     */
    AdapterView.OnItemClickListener routeItemClickListener;
    ResultCallback collectionCallback;
    /**
     * collectionQueryListener is passed to CollectUtil.queryCollection by
     * FromStationResponseHandler after each runbus reply.
     */
    ResultCallback collectionQueryListener;

    StationListeners(WaterStationMsgActivity waterStationMsgActivity) {
        activity = waterStationMsgActivity;

		// The activity builds this holder in initListeners before binding any view listener, so
		// these fields are set before views read them.
		loginRedirectCallback = new LoginRedirectCallback(this);
        busRouteClickListener = new BusRouteClickListener(this);
        runbusClickListener = new StationRunbusClickListener(this);
        collectionCallback = new CollectionCallback(this);
        addCollectListener = new AddCollectListener(this);
        backClickListener = new StationBackClickListener(this);
        collectClickListener = new CollectClickListener(this);
        routeItemClickListener = new RouteItemClickListener(this);
        collectionQueryListener = new CollectionQueryListener(this);
    }

}
