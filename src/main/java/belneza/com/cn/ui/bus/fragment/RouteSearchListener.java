package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import belneza.com.cn.ui.bus.activity.TranslateActivity;
import belneza.com.cn.ui.bus.model.BusPlanSetpModel;
import belneza.com.cn.ui.bus.model.BusTextItemModel;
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
        mapFragment.activity.dismissLoading();
        if (code != 1000 || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            Toast.makeText(mapFragment.activity, "未找到换乘路线", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<BusTranslateModel> plans = new ArrayList<BusTranslateModel>();
        for (BusPath path : result.getPaths()) {
            BusTranslateModel plan = new BusTranslateModel();
            plan.Number = plans.size() + 1;
            plan.buspath = path;
            plan.StartLaLon = result.getStartPos();
            plan.EndLaLon = result.getTargetPos();
            plan.StartName = "我的位置";
            plan.EndName = mapFragment.endName;
            plan.Time = path.getDuration() / 60 + "分钟";
            plan.Long = String.format("%.1f公里", path.getDistance() / 1000.0);
            plan.walkLong = "步行" + (int) path.getWalkDistance() + "米";
            StringBuilder title = new StringBuilder();
            for (BusStep step : path.getSteps()) {
                if (step.getWalk() != null) {
                    BusPlanSetpModel walk = new BusPlanSetpModel();
                    walk.Type = 1;
                    walk.Walk = (int) step.getWalk().getDistance();
                    plan.steps.add(walk);
                }
                if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                    RouteBusLineItem line = step.getBusLines().get(0);
                    BusPlanSetpModel ride = new BusPlanSetpModel();
                    ride.Type = "地铁线路".equals(line.getBusLineType()) ? 3 : 2;
                    ride.BusNum = line.getBusLineName();
                    ride.UpStation = line.getDepartureBusStation().getBusStationName();
                    ride.DownStation = line.getArrivalBusStation().getBusStationName();
                    BusTextItemModel item = new BusTextItemModel();
                    item.busLineName = line.getBusLineName();
                    item.busMapLineid = line.getBusLineId();
                    ride.busItemList.add(item);
                    plan.steps.add(ride);
                    title.append(title.length() == 0 ? "" : "→").append(line.getBusLineName());
                }
            }
            plan.busTitle = title.toString();
            plans.add(plan);
        }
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
