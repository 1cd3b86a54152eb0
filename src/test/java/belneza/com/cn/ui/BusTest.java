/*
 * Drives the bus screens end to end against the server that AppTest provides. It covers the tab
 * screen's first-run guide, nearby stations and favourites, a line's stations, live buses and
 * menu, a station's lines and map, and the line map when the map service knows no such line. Each
 * test first signs in as a guest or a user, then opens activities through the inherited helpers.
 * Screens started by a click are read back from Robolectric's started-activity queue, either as an
 * Intent or, through next, as the started activity. Server state such as server.collections is
 * seeded before a screen opens and checked after its requests finish.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.bus.activity.BusCollectionActivity;
import belneza.com.cn.ui.bus.activity.BusCollectionDetailActivity;
import belneza.com.cn.ui.bus.activity.BusRouteActivity;
import belneza.com.cn.ui.bus.activity.BusRouteMapActivity;
import belneza.com.cn.ui.bus.activity.BusStationMapActivity;
import belneza.com.cn.ui.bus.activity.BusStationMsgActivity;
import belneza.com.cn.ui.bus.activity.BusTabActivity;
import belneza.com.cn.ui.bus.activity.RunBusTimeLineActivity;
import belneza.com.cn.ui.map.MyLocation;
import belneza.com.cn.ui.ui.activity.LoginActivity;
import belneza.com.cn.ui.ui.activity.ShareActivity;

public class BusTest extends AppTest {

    /**
     * Returns the result list on one page of the tab screen's ViewPager; the tests use page 0 for
     * nearby stations and page 1 for favourites. The pager must already hold a child at that
     * index, or getChildAt returns null and the lookup throws.
     */
    static ListView page(Activity tab, int index) {
        ViewPager pager = tab.findViewById(R.id.bus_viewpager);
        return (ListView) pager.getChildAt(index).findViewById(R.id.search_lv_result);
    }

    @Test
    public void busTabShowsGuideOnceAndNearbyStations() throws Exception {
        signInAsGuest();
        BusTabActivity tab = open(BusTabActivity.class, new Intent());
        // The guide is present on first entry, and tapping its three captions in order dismisses
        // it.
        View guide = tab.findViewById(R.id.viewpager_showcase);
        clickText(guide, "快捷查询：查看附近站点，收藏常用线路和站点");
        clickText(guide, "地图查询：在地图上查看附近站点，选择目的地查询换乘");
        clickText(guide, "点击任意处开始使用");
        assertEquals(View.GONE, tab.findViewById(R.id.viewpager_showcase).getVisibility());
        // Dismissing the guide stores not_first_in in the activity's private preferences, which is
        // why the second BusTabActivity opened at the end has no guide view at all.
        assertTrue(tab.getPreferences(0).getBoolean("not_first_in", false));
        ListView nearby = page(tab, 0);
        assertEquals("[天河站, 1路、2路]", texts(row(nearby, 0)).toString());
        // Tapping a nearby row starts the station screen with that row's station name and id as
        // extras.
        tap(nearby, 0);
        Intent station = shadowOf(tab).getNextStartedActivity();
        assertEquals("天河站", station.getStringExtra("station_msg"));
        assertEquals("s1", station.getStringExtra("station_id"));
        assertEquals(null, open(BusTabActivity.class, new Intent()).findViewById(R.id.viewpager_showcase));
    }

    @Test
    public void favouritesNeedLoginAndListCollections() throws Exception {
        signInAsGuest();
        BusTabActivity tab = open(BusTabActivity.class, new Intent());
        // A guest tapping favourites gets a login prompt, and its positive button starts
        // LoginActivity.
        click(tab, R.id.bus_rela_collection);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        int uid = signIn().getId();
        // Seeds 12 favourites for the signed-in user: i 0 to 7 are lines (type 1) and i 8 to 11
        // are stations (type 2). That split gives the counts 8 and 4 checked on
        // BusCollectionActivity.
        for (int i = 0; i < 12; i++) {
            server.collections.add(collection(uid, i, i < 8 ? 1 : 2));
        }
        BusTabActivity mine = open(BusTabActivity.class, new Intent());
        click(mine, R.id.bus_rela_collection);
        ListView list = page(mine, 1);
        // The favourites page shows 11 rows for those 12 entries. Row 0 is a line and opens its
        // route, while row 10, the last, opens the full collection screen.
        assertEquals(11, list.getAdapter().getCount());
        tap(list, 0);
        assertEquals(BusRouteActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        tap(list, 10);
        BusCollectionActivity all = next(mine, BusCollectionActivity.class);
        assertEquals("8", texts(all.findViewById(R.id.collection_tv_roadNum)).get(0));
        assertEquals("4", texts(all.findViewById(R.id.collection_tv_stationNum)).get(0));
        click(all, R.id.collection_liner_station);
        BusCollectionDetailActivity stations = next(all, BusCollectionDetailActivity.class);
        ListView rows = stations.findViewById(R.id.collectdetial_lv);
        // Deleting the first station row takes the list from 4 rows to 3 and the server entries
        // from 12 to 11. The test waits on the list count rather than asserting it at once.
        row(rows, 0).findViewById(R.id.item_road_iv_delete).performClick();
        waitFor(() -> rows.getAdapter().getCount() == 3);
        assertEquals(11, server.collections.size());
        // Backing out hands the remaining station count, 3 here, to the caller in the result extra
        // count.
        stations.onBackPressed();
        assertEquals(3, shadowOf(stations).getResultIntent().getIntExtra("count", 0));
    }

    static com.google.gson.JsonObject collection(int uid, int id, int type) {
        com.google.gson.JsonObject item = new com.google.gson.JsonObject();
        item.addProperty("id", 100 + id);
        item.addProperty("uid", uid);
        item.addProperty("type", type);
        item.addProperty("moduleno", "10002");
        item.addProperty("resid", type == 1 ? "1" : "s" + (id % 9 + 1));
        item.addProperty("title", type == 1 ? "1路" : "站点" + id);
        item.addProperty("content", "天河站--天河客运站");
        return item;
    }

    static BusRouteActivity line() throws Exception {
        Intent intent = new Intent().putExtra("line_name", "1路").putExtra("line_id", "1").putExtra("line_direction", "0");
        return open(BusRouteActivity.class, intent);
    }

    @Test
    public void lineShowsStationsBusesAndWaitTimes() throws Exception {
        signInAsGuest();
        BusRouteActivity line = line();
        List<String> top = texts(line.findViewById(R.id.route_tv_station));
        // Direction 0 runs from 天河站 to 天河客运站, and route_rela_backtrip at the end of the test swaps
        // the two ends.
        assertEquals("[天河站--天河客运站]", top.toString());
        assertEquals("06:00--22:30", texts(line.findViewById(R.id.route_runtime)).get(0));
        assertEquals("天河站", texts(line.findViewById(R.id.route_location_name)).get(0));
        ListView stations = line.findViewById(R.id.route_lv_route);
        assertEquals(5, stations.getAdapter().getCount());
        // Live buses are shown on the station rows, and row 1 must show one approaching.
        assertTrue(texts(row(stations, 1)).contains("1辆驶来"));
        // Selecting station 2 fills the nearest-bus panel, which is read only after settle.
        tap(stations, 2);
        settle();
        assertEquals("已进站", texts(line.findViewById(R.id.route_nearbus_time01)).get(0));
        assertEquals("2站", texts(line.findViewById(R.id.route_nearbus_text02)).get(0));
        // The bus icon on that row opens the bus's timeline. Its 3 entries are counted straight
        // from the adapter held in timelineAdapter.
        row(stations, 2).findViewById(R.id.item_route_tv_bus).performClick();
        RunBusTimeLineActivity timeline = next(line, RunBusTimeLineActivity.class);
        assertTrue(texts(timeline.getWindow().getDecorView()).contains("粤A10002"));
        assertEquals(3, ((android.support.v7.widget.RecyclerView.Adapter<?>) field(timeline, "timelineAdapter")).getItemCount());
        click(line, R.id.route_rela_backtrip);
        assertEquals("天河客运站--天河站", texts(line.findViewById(R.id.route_tv_station)).get(0));
    }

    @Test
    public void lineMenuCollectsSharesAndReportsMistakes() throws Exception {
        signInAsGuest();
        BusRouteActivity line = line();
        // The menu's view lives in the PopupWindow held in menuWindow, so its items are clicked
        // through the content view without showing the popup.
        View menu = ((android.widget.PopupWindow) field(line, "menuWindow")).getContentView();
        // For a guest, collecting asks for a login first.
        menu.findViewById(R.id.route_liner_collect).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(line).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.route_liner_mistake).performClick();
        assertEquals("建设中", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.route_liner_share).performClick();
        Intent share = shadowOf(line).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("实时公交", share.getStringExtra("content"));
        // A fresh line screen is opened after signing in, and collect then toggles. The first
        // click stores resid 1 and the second removes it again. settle between the clicks lets the
        // screen take in the stored state before the second click.
        signIn();
        BusRouteActivity mine = line();
        View collect = ((android.widget.PopupWindow) field(mine, "menuWindow")).getContentView().findViewById(R.id.route_liner_collect);
        collect.performClick();
        waitFor(() -> server.collections.size() == 1);
        assertEquals("1", server.collections.get(0).get("resid").getAsString());
        settle();
        collect.performClick();
        waitFor(() -> server.collections.isEmpty());
    }

    @Test
    public void stationListsLinesAndTheirBuses() throws Exception {
        signIn();
        // Station s3 is served by 4 lines, and its first line shows a bus at the station.
        Intent intent = new Intent().putExtra("station_msg", "石牌桥").putExtra("station_id", "s3");
        BusStationMsgActivity station = open(BusStationMsgActivity.class, intent);
        assertEquals("途径4条线路", texts(station.findViewById(R.id.station_tv_passtrip)).get(0));
        ListView routes = station.findViewById(R.id.station_lv);
        assertEquals(4, routes.getAdapter().getCount());
        assertTrue(texts(row(routes, 0)).contains("已到站"));
        // The title bar's right button collects the station itself, stored under its id s3.
        click(station, R.id.custom_rela_right_single);
        waitFor(() -> server.collections.size() == 1);
        assertEquals("s3", server.collections.get(0).get("resid").getAsString());
        tap(routes, 0);
        Intent line = shadowOf(station).getNextStartedActivity();
        assertEquals("1", line.getStringExtra("line_id"));
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(23.1303);
        here.setLongitude(113.3203);
        AppLocation.save(MyLocation.fromAMapLocation(new AMapLocation(here))); // the splash screen's fix
        // The camera must settle within 0.005 of latitude 23.14. The saved fix at 23.1303 is
        // 0.0097 away, so the check passes only if the camera moves off that position.
        click(station, R.id.station_rela_map);
        BusStationMapActivity map = next(station, BusStationMapActivity.class);
        assertEquals("石牌桥", texts(map.findViewById(R.id.custom_txt_left_side)).get(0));
        AMap stationMap = field(map, "aMap");
        waitFor(() -> Math.abs(stationMap.getCameraPosition().target.latitude - 23.14) < 0.005);
    }

    @Test
    public void lineMapOpensWithoutAMapCloud() throws Exception {
        signInAsGuest();
        BusRouteActivity line = line();
        click(line, R.id.route_rela_map);
        assertEquals("没有该线路相关的地图数据", ShadowToast.getTextOfLatestToast());
        // The map screen is built directly with the extras it reads, including a map line id and
        // the route's stations serialized from the route screen's routeModel. The (Object) cast
        // picks Gson's toJson(Object) overload for the generic field value.
        Intent intent = new Intent().putExtra("line_id", "1").putExtra("line_name", "1路").putExtra("line_direction", "0")
                .putExtra("gaode_line_id", "020-1").putExtra("select_station", 2)
                .putExtra("RouteStationModels", belneza.com.cn.ui.http.HttpConfig.gson.toJson((Object) field(line, "routeModel")));
        BusRouteMapActivity map = open(BusRouteMapActivity.class, intent);
        assertEquals("1路", texts(map.findViewById(R.id.custom_txt_left_side)).get(0));
        // Drawing the map starts its first load, and the wait text appears once the buses arrive.
        draw(map);
        waitFor(() -> texts(map.findViewById(R.id.route_nearbus_time01)).contains("已进站"));
        // AMap answers a line id it doesn't know with code 1000 and no lines: buses and wait times
        // still load.
        ((android.widget.TextView) map.findViewById(R.id.route_nearbus_time01)).setText("");
        // The wait text was blanked just before this, so the next wait passes only if the search
        // callback loads it again. The listener is taken from clickListeners and fed an empty
        // paged result for busLineQuery.
        com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener search = field(field(map, "clickListeners"), "lineSearchListener");
        search.onBusLineSearched(com.amap.api.services.busline.BusLineResult.createPagedResult(
                field(map, "busLineQuery"), 1, null, null, new java.util.ArrayList<>()), 1000);
        waitFor(() -> texts(map.findViewById(R.id.route_nearbus_time01)).contains("已进站"));
    }
}
