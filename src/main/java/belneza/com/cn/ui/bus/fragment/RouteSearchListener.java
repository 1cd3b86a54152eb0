/*
 * Handles AMap's bus route answer for the trip from the user's position to the destination.
 * BusTranslateActivity.toPlans turns the paths into BusTranslateModel plans, and TranslateActivity
 * is started with the plans and both place names. Driving, walking and riding answers are ignored.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import belneza.com.cn.ui.bus.activity.BusTranslateActivity;
import belneza.com.cn.ui.bus.activity.TranslateActivity;
import belneza.com.cn.ui.bus.model.BusTranslateModel;

import java.util.ArrayList;

/**
 * The bus routes from the user to the destination (AMap's route planning) are listed on the plan
 * screen; no answer or no plan gives a message.
 */
class RouteSearchListener implements RouteSearch.OnRouteSearchListener {
    final BusOnMapFragment mapFragment;

    RouteSearchListener(BusOnMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
        // Closed first, so the loading dialog goes away on both the failure path and the success
        // path.
        mapFragment.activity.dismissLoading();
        // A failed code, a missing result or an empty path list all lead to the same "no route"
        // message.
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            Toast.makeText(mapFragment.activity, "未找到换乘路线", Toast.LENGTH_SHORT).show();
            return;
        }
        // The start is always named "我的位置". The names and the start and target positions go to
        // toPlans together with the paths.
        ArrayList<BusTranslateModel> plans = BusTranslateActivity.toPlans(result.getPaths(), "我的位置",
                mapFragment.endName, result.getStartPos(), result.getTargetPos());
        Intent intent = new Intent(mapFragment.activity, TranslateActivity.class);
        intent.putParcelableArrayListExtra(TranslateActivity.translateListKey, plans);
        intent.putExtra(TranslateActivity.startNameKey, "我的位置");
        intent.putExtra(TranslateActivity.endNameKey, mapFragment.endName);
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
