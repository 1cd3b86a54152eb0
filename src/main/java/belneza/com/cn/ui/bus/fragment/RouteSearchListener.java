package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import belneza.com.cn.ui.bus.activity.BusTranslateMapActivity;
import belneza.com.cn.ui.bus.model.BusTranslateModel;

/**
 * The bus route from the user to the destination (AMap's route planning): the first plan is
 * shown on the plan map; no answer or no plan gives a message.
 */
class RouteSearchListener implements RouteSearch.OnRouteSearchListener {
    final BusOnMapFragment mapFragment;

    RouteSearchListener(BusOnMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
        mapFragment.activity.dismissLoading();
        if (code != 1000 || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            Toast.makeText(mapFragment.activity, "未找到换乘路线", Toast.LENGTH_SHORT).show();
            return;
        }
        BusTranslateModel plan = new BusTranslateModel();
        plan.buspath = result.getPaths().get(0);
        plan.StartLaLon = result.getStartPos();
        plan.EndLaLon = result.getTargetPos();
        plan.EndName = mapFragment.endName;
        Intent intent = new Intent(mapFragment.activity, BusTranslateMapActivity.class);
        intent.putExtra("plan_model", plan);
        mapFragment.startActivity(intent);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {
    }
}
