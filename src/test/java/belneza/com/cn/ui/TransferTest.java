/*
 * Drives the bus transfer search and its helper screens as a guest. Picked points travel back as
 * activity results: the test captures the intent that started a picker and replays the picker's
 * result code and intent into the screen that asked, hop by hop for the map picker. Searches are
 * checked through HistoryUtil, which stores transfers and end positions, with the newest first.
 * plan builds a single route plan that the plan list, plan detail, wait-time and plan-map screens
 * all read, and the last test covers the map tab and the end-point pickers.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import belneza.com.cn.ui.bus.activity.BusPlanActivity;
import belneza.com.cn.ui.bus.activity.BusTabActivity;
import belneza.com.cn.ui.bus.activity.BusTimeInPlanActivity;
import belneza.com.cn.ui.bus.activity.BusTranslateActivity;
import belneza.com.cn.ui.bus.activity.BusTranslateMapActivity;
import belneza.com.cn.ui.bus.activity.EndPositionActivity;
import belneza.com.cn.ui.bus.activity.EndPositionMapActivity;
import belneza.com.cn.ui.bus.activity.GetPositionActivity;
import belneza.com.cn.ui.bus.activity.GetPositionMapActivity;
import belneza.com.cn.ui.bus.activity.TranslateActivity;
import belneza.com.cn.ui.bus.model.BusPlanSetpModel;
import belneza.com.cn.ui.bus.model.BusTextItemModel;
import belneza.com.cn.ui.bus.model.BusTranslateModel;
import belneza.com.cn.ui.bus.model.PositionModel;
import belneza.com.cn.ui.sql.model.TranslateHistoryModel;
import belneza.com.cn.ui.util.HistoryUtil;

public class TransferTest extends AppTest {

    /**
     * Builds a saved place with the address fixed to 广州 and the given coordinates in the aMap
     * fields.
     */
    static PositionModel place(String name, double lat, double lon) {
        PositionModel place = new PositionModel();
        place.name = name;
        place.address = "广州";
        place.aMapLat = lat;
        place.aMapLon = lon;
        return place;
    }

    @Test
    public void transferSearchPicksPointsChecksThemAndKeepsHistory() throws Exception {
        signInAsGuest();
        BusTranslateActivity transfer = open(BusTranslateActivity.class, new Intent());
        TextView from = transfer.findViewById(R.id.translate_tv_from);
        // With no extras, the start point defaults to 我的位置.
        assertEquals("我的位置", from.getText().toString());
        click(transfer, R.id.translate_iv_search);
        // Searching without an end point only shows a toast and records nothing.
        assertEquals("请选择终点", ShadowToast.getTextOfLatestToast());
        // The saved end position becomes the first row of the picker's list.
        new HistoryUtil(transfer).saveEndPosition(place("体育中心", 23.1380, 113.3230));
        click(transfer, R.id.translate_liner_to);
        // The started intent is kept so the picker's answer can be replayed with it into the
        // transfer screen.
        Intent pickIntent = shadowOf(transfer).getNextStartedActivity();
        GetPositionActivity pick = open(GetPositionActivity.class, pickIntent);
        ListView places = pick.findViewById(R.id.position_lv);
        assertEquals("体育中心", texts(row(places, 0)).get(0));
        tap(places, 0);
        shadowOf(transfer).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("体育中心", texts(transfer.findViewById(R.id.translate_tv_to)).get(0));
        click(transfer, R.id.translate_iv_search);
        // The search stores a transfer history entry, and the newest entry is at index 0.
        TranslateHistoryModel saved = new HistoryUtil(transfer).getTranslateHistory().get(0);
        assertEquals("我的位置", saved.startname);
        assertEquals("体育中心", saved.endname);
        // The change button swaps the two ends, so the start now reads 体育中心.
        click(transfer, R.id.translate_iv_change);
        assertEquals("体育中心", from.getText().toString());
        BusTranslateActivity again = open(BusTranslateActivity.class, new Intent());
        ListView history = again.findViewById(R.id.search_lv_result);
        // A new transfer screen lists the history, and tapping row 0 refills the end point from
        // it.
        row(history, 0).performClick();
        assertEquals("体育中心", texts(again.findViewById(R.id.translate_tv_to)).get(0));
        // The locate choice answers with result code 14.
        click(pick, R.id.position_tv_locate);
        assertEquals(14, shadowOf(pick).getResultCode());
        // A station passed in through translate_position and translate_LatLon becomes the end
        // point. Its name and its exact latitude, with a delta of 0, reach the stored history.
        BusTranslateActivity toStation = open(BusTranslateActivity.class, new Intent()
                .putExtra("translate_position", "石牌桥").putExtra("translate_LatLon", new LatLonPoint(23.1356, 113.3310)));
        click(toStation, R.id.translate_iv_search);
        TranslateHistoryModel station = new HistoryUtil(toStation).getTranslateHistory().get(0);
        assertEquals("石牌桥", station.endname);
        assertEquals(23.1356, station.endlat, 0);
    }

    @Test
    public void mapPointPickAnswersTheMapCentre() throws Exception {
        signInAsGuest();
        BusTranslateActivity transfer = open(BusTranslateActivity.class, new Intent());
        click(transfer, R.id.translate_liner_to);
        Intent pickIntent = shadowOf(transfer).getNextStartedActivity();
        GetPositionActivity pick = open(GetPositionActivity.class, pickIntent);
        click(pick, R.id.position_tv_map);
        Intent mapIntent = shadowOf(pick).getNextStartedActivity();
        GetPositionMapActivity map = open(GetPositionMapActivity.class, mapIntent);
        // Drawing lets the map take its size and centre, and the picker's point field is only set
        // after that.
        draw(map);
        waitFor(() -> field(map, "point") != null);
        click(map, R.id.position_tv_confirm);
        // The map's answer goes first to the point picker and then, through the picker's own
        // result, to the transfer screen, each with the intent that started it.
        shadowOf(pick).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(transfer).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        LatLonPoint end = field(transfer, "endPoint");
        // The end point is the map centre, 23.1303, 113.3203, within 0.001.
        assertEquals(23.1303, end.getLatitude(), 0.001);
        assertEquals(113.3203, end.getLongitude(), 0.001);
    }

    /**
     * Builds one plan: a 200 m walk (Type 1) and then a ride on 1路 (Type 2) from 体育中心 to 岗顶. Its
     * BusPath holds one step with one bus line whose departure and arrival stations have their own
     * coordinates.
     */
    static BusTranslateModel plan() {
        BusTranslateModel plan = new BusTranslateModel();
        plan.busTitle = "1路";
        plan.Time = "12分钟";
        plan.Long = "3.2公里";
        plan.walkLong = "步行200米";
        // Number 1 and busTitle 1路 make up the row title 方案1  1路 on the plan list.
        plan.Number = 1;
        plan.StartLaLon = new LatLonPoint(23.1303, 113.3203);
        plan.EndLaLon = new LatLonPoint(23.1400, 113.3300);
        BusPlanSetpModel walk = new BusPlanSetpModel();
        walk.Type = 1;
        walk.Walk = 200;
        BusPlanSetpModel ride = new BusPlanSetpModel();
        ride.Type = 2;
        ride.BusNum = "1路";
        ride.UpStation = "体育中心";
        ride.DownStation = "岗顶";
        BusTextItemModel line = new BusTextItemModel();
        line.busLineName = "1路";
        ride.busItemList.add(line);
        plan.steps.add(walk);
        plan.steps.add(ride);
        RouteBusLineItem bus = new RouteBusLineItem();
        bus.setDepartureBusStation(new BusStationItem());
        bus.getDepartureBusStation().setLatLonPoint(new LatLonPoint(23.1320, 113.3220));
        bus.setArrivalBusStation(new BusStationItem());
        bus.getArrivalBusStation().setLatLonPoint(new LatLonPoint(23.1390, 113.3290));
        BusStep step = new BusStep();
        step.setBusLines(java.util.Collections.singletonList(bus));
        plan.buspath = new BusPath();
        plan.buspath.setSteps(java.util.Collections.singletonList(step));
        return plan;
    }

    @Test
    public void planListAndPlanDetailWithWaitTimes() throws Exception {
        signInAsGuest();
        ArrayList<BusTranslateModel> plans = new ArrayList<>();
        plans.add(plan());
        // The plan list is handed to TranslateActivity as a parcelable list, together with both
        // place names, under the activity's own keys.
        Intent list = new Intent().putParcelableArrayListExtra(TranslateActivity.translateListKey, plans)
                .putExtra(TranslateActivity.startNameKey, "我的位置").putExtra(TranslateActivity.endNameKey, "石牌桥");
        TranslateActivity results = open(TranslateActivity.class, list);
        ListView rows = results.findViewById(R.id.search_lv_result);
        assertEquals("方案1  1路", texts(row(rows, 0)).get(0));
        row(rows, 0).performClick();
        BusPlanActivity detail = next(results, BusPlanActivity.class);
        ListView steps = detail.findViewById(R.id.plan_lv);
        assertEquals("步行200米", texts(row(steps, 0)).get(0));
        // The ride row's second text is filled in later with the wait information, so the test
        // waits for 1站 1分钟 before tapping it.
        waitFor(() -> texts(row(steps, 1)).get(1).endsWith("1站 1分钟"));
        row(steps, 1).performClick();
        BusTimeInPlanActivity waits = next(detail, BusTimeInPlanActivity.class);
        // The wait-time screen is titled with the ride's boarding station, and its row pairs the
        // line with its wait.
        assertEquals("上车地点:体育中心", texts(waits.findViewById(R.id.bustime_tv_title)).get(0));
        assertEquals("[1路, 1站 1分钟]", texts(row((ListView) waits.findViewById(R.id.search_lv_result), 0)).toString());
        click(detail, R.id.plan_tv_map);
        BusTranslateMapActivity map = next(detail, BusTranslateMapActivity.class);
        // The private aMap field is read by reflection. The camera must centre near the plan
        // start, 23.1303, 113.3203, within 0.01.
        AMap plan = field(map, "aMap");
        LatLng camera = plan.getCameraPosition().target;
        assertEquals(23.1303, camera.latitude, 0.01);
        assertEquals(113.3203, camera.longitude, 0.01);
        draw(map);
        // Only after drawing does the map list its markers, and the plan puts three of them on
        // screen.
        waitFor(() -> plan.getMapScreenMarkers().size() == 3);
    }

    @Test
    public void mapTabAndEndPointPickers() throws Exception {
        signInAsGuest();
        // The controller is kept so that the activity can be paused and resumed below.
        org.robolectric.android.controller.ActivityController<BusTabActivity> shown = org.robolectric.Robolectric.buildActivity(BusTabActivity.class, new Intent()).setup();
        BusTabActivity tab = shown.get();
        ((android.widget.TabHost) tab.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        settle();
        // The map fragment is found by its tag, 地图查询.
        Fragment map = tab.getSupportFragmentManager().findFragmentByTag("地图查询");
        // A dialog over the screen pauses it without stopping it; the map still answers its camera.
        shown.pause().resume();
        com.amap.api.maps2d.AMap aMap = field(map, "aMap");
        ListView stations = map.getView().findViewById(R.id.busmap_lv_location);
        // Moving the camera to 23.1393, 113.3453 at zoom 16 leads to a list of nearby stations,
        // and the test waits for 岗顶 in the first row.
        aMap.moveCamera(com.amap.api.maps2d.CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps2d.model.LatLng(23.1393, 113.3453), 16));
        draw(tab);
        waitFor(() -> stations.getAdapter() != null && stations.getAdapter().getCount() > 0 && texts(row(stations, 0)).contains("岗顶"));
        // AMap's route planning can't be reached from here: its error ends the search.
        map.getView().findViewById(R.id.translate_iv_search).performClick();
        waitFor(() -> "未找到换乘路线".equals(ShadowToast.getTextOfLatestToast()));
        EndPositionMapActivity picker = open(EndPositionMapActivity.class, new Intent());
        // queryNearbyStations is private, so it is called by reflection with a point near 岗顶.
        // Afterwards markerPositions holds one entry.
        java.lang.reflect.Method nearby = EndPositionMapActivity.class.getDeclaredMethod("queryNearbyStations", LatLonPoint.class);
        nearby.setAccessible(true);
        nearby.invoke(picker, new LatLonPoint(23.1377, 113.3283));
        settle();
        assertEquals(1, ((java.util.Map<?, ?>) field(picker, "markerPositions")).size());
        new HistoryUtil(picker).saveEndPosition(place("岗顶", 23.1420, 113.3400));
        EndPositionActivity search = open(EndPositionActivity.class, new Intent());
        ListView places = search.findViewById(R.id.position_lv);
        // After one more end position is saved, the end-position list shows two rows.
        assertEquals(2, places.getAdapter().getCount());
        tap(places, 0);
        // Picking row 0 answers with result code 20.
        assertEquals(20, shadowOf(search).getResultCode());
        EndPositionActivity cleared = open(EndPositionActivity.class, new Intent());
        ListView rows = cleared.findViewById(R.id.position_lv);
        // On a new screen, tapping row 1 empties the stored end positions.
        tap(rows, 1);
        assertTrue(new HistoryUtil(cleared).getEndPositions().isEmpty());
    }
}
