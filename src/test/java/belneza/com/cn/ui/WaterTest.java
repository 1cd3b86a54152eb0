/*
 * Checks the water bus screens. It looks up nearby piers from a default and a moved location, then
 * tests collections for a guest and for a signed-in user, the route screen with its map data, and
 * the pier screen. The WaterActivity pager holds one list per page: page 0 lists nearby piers and
 * page 1 lists collections. Collections are added straight to server.collections before the screen
 * that shows them is opened, and collects made from the app are checked in that same list.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import belneza.com.cn.ui.ui.activity.LoginActivity;
import belneza.com.cn.ui.ui.activity.SearchActivity;
import belneza.com.cn.ui.water.activity.WaterActivity;
import belneza.com.cn.ui.water.activity.WaterCollectionActivity;
import belneza.com.cn.ui.water.activity.WaterCollectionDetailActivity;
import belneza.com.cn.ui.water.activity.WaterRouteActivity;
import belneza.com.cn.ui.water.activity.WaterRouteMapActivity;
import belneza.com.cn.ui.water.activity.WaterStationMsgActivity;

public class WaterTest extends AppTest {

    /**
     * Returns the result list inside the pager child at the given index.
     */
    static ListView page(Activity water, int index) {
        ViewPager pager = water.findViewById(R.id.water_viewpager);
        return (ListView) pager.getChildAt(index).findViewById(R.id.search_lv_result);
    }

    @Test
    public void nearbyPiersAndSearch() throws Exception {
        signInAsGuest();
        WaterActivity far = open(WaterActivity.class, new Intent());
        // From the starting location no pier is near, so the screen only shows a toast.
        assertEquals("附近暂无站点", ShadowToast.getTextOfLatestToast());
        // The new location is near 海心沙, so a second screen opened after the move finds piers.
        moveTo(23.1133, 113.3283);
        WaterActivity water = open(WaterActivity.class, new Intent());
        ListView piers = page(water, 0);
        // A pier row gives the pier name and then the lines that stop there.
        assertEquals("[海心沙, 水巴1线、水巴2线]", texts(row(piers, 0)).toString());
        tap(piers, 0);
        Intent station = shadowOf(water).getNextStartedActivity();
        assertEquals(WaterStationMsgActivity.class.getName(), station.getComponent().getClassName());
        assertEquals("p2", station.getStringExtra("station_id"));
        click(water, R.id.water_frame_search);
        // The search frame starts the search screen with search_type 2.
        assertEquals(2, shadowOf(water).getNextStartedActivity().getIntExtra("search_type", 0));
        // The first screen stays open after its no-pier toast.
        assertFalse(far.isFinishing());
    }

    /**
     * Builds a server collection item. Type 4 is a route with resid "1" + (id + 1), so id 0 gives
     * 11. Any other type gets resid "p" + (id % 5 + 1), so id 3 gives p4 and id 5 gives p1. id is
     * stored as 200 + id.
     */
    static com.google.gson.JsonObject collection(int uid, int id, int type) {
        com.google.gson.JsonObject item = new com.google.gson.JsonObject();
        item.addProperty("id", 200 + id);
        item.addProperty("uid", uid);
        item.addProperty("type", type);
        item.addProperty("moduleno", "10005");
        item.addProperty("resid", type == 4 ? "1" + (id + 1) : "p" + (id % 5 + 1));
        item.addProperty("title", type == 4 ? "水巴1线" : "码头" + id);
        item.addProperty("content", "");
        return item;
    }

    @Test
    public void collectionsTabAndScreens() throws Exception {
        signInAsGuest();
        WaterActivity guest = open(WaterActivity.class, new Intent());
        click(guest, R.id.water_rela_collection);
        // A guest tapping collections gets a dialog, and its positive button leads to
        // LoginActivity.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        int uid = signIn().getId();
        // Indexes 0 to 2 are type 4 routes and indexes 3 to 10 are type 5 piers, which gives the
        // counts 3 and 8 checked on the collection screen.
        for (int i = 0; i < 11; i++) {
            server.collections.add(collection(uid, i, i < 3 ? 4 : 5));
        }
        WaterActivity water = open(WaterActivity.class, new Intent());
        click(water, R.id.water_rela_collection);
        ListView list = page(water, 1);
        assertEquals(11, list.getAdapter().getCount());
        tap(list, 0);
        assertEquals(WaterRouteActivity.class.getName(), shadowOf(water).getNextStartedActivity().getComponent().getClassName());
        // Row 10 opens the full collection screen, not a route.
        tap(list, 10);
        WaterCollectionActivity all = next(water, WaterCollectionActivity.class);
        assertEquals("3", texts(all.findViewById(R.id.collection_tv_roadNum)).get(0));
        assertEquals("8", texts(all.findViewById(R.id.collection_tv_stationNum)).get(0));
        click(all, R.id.collection_liner_road);
        WaterCollectionDetailActivity routes = next(all, WaterCollectionDetailActivity.class);
        ListView rows = routes.findViewById(R.id.collectdetial_lv);
        row(rows, 0).findViewById(R.id.item_road_iv_delete).performClick();
        // Deleting the first of the three routes goes to the server, so the test waits for the
        // list to drop to two rows.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        routes.onBackPressed();
        // Going back returns the remaining route count in the count extra.
        assertEquals(2, shadowOf(routes).getResultIntent().getIntExtra("count", 0));
    }

    static WaterRouteActivity route() throws Exception {
        return open(WaterRouteActivity.class, new Intent().putExtra("line_name", "水巴1线").putExtra("line_id", "11"));
    }

    @Test
    public void routeShowsPiersBoatsAndNearestPier() throws Exception {
        signIn();
        moveTo(23.1133, 113.3283);
        WaterRouteActivity route = route();
        // The title runs from the first pier to the last pier, and the back trip below reverses
        // it.
        assertEquals("天字码头--琶洲码头", texts(route.findViewById(R.id.route_tv_station)).get(0));
        assertEquals("海心沙", texts(route.findViewById(R.id.route_location_name)).get(0));
        assertEquals("07:30--19:30", texts(route.findViewById(R.id.route_runtime)).get(0));
        ListView piers = route.findViewById(R.id.route_lv_route);
        assertEquals(4, piers.getAdapter().getCount());
        assertTrue(texts(row(piers, 1)).contains("海心沙"));
        click(route, R.id.route_rela_backtrip);
        assertEquals("琶洲码头--天字码头", texts(route.findViewById(R.id.route_tv_station)).get(0));
        // The menu is a private PopupWindow, so its content view is read by reflection in order to
        // press collect.
        android.view.View menu = ((android.widget.PopupWindow) field(route, "menuWindow")).getContentView();
        menu.findViewById(R.id.route_liner_collect).performClick();
        waitFor(() -> server.collections.size() == 1);
        // The collect posted from the route stores the line id 11 as resid.
        assertEquals("11", server.collections.get(0).get("resid").getAsString());
        click(route, R.id.route_rela_map);
        WaterRouteMapActivity map = next(route, WaterRouteMapActivity.class);
        // The map SDK reports "loaded" once its tiles are drawn, which no renderer does here.
        java.lang.reflect.Method loaded = WaterRouteMapActivity.class.getDeclaredMethod("loadMapData");
        loaded.setAccessible(true);
        // loadMapData is private and is called by reflection; settle then lets the map data
        // arrive, after which mapData holds seven entries.
        loaded.invoke(map);
        settle();
        assertEquals(7, ((java.util.List<?>) field(map, "mapData")).size());
    }

    @Test
    public void stationListsRoutesBoatsAndCollects() throws Exception {
        signIn();
        WaterStationMsgActivity station = open(WaterStationMsgActivity.class, new Intent().putExtra("station_msg", "海心沙").putExtra("station_id", "p2"));
        // Pier p2 lists four routes, and the first one shows a boat as 已到站.
        assertEquals("途径4条线路", texts(station.findViewById(R.id.station_tv_passtrip)).get(0));
        ListView routes = station.findViewById(R.id.station_lv);
        assertEquals(4, routes.getAdapter().getCount());
        assertTrue(texts(row(routes, 0)).contains("已到站"));
        tap(routes, 0);
        // Tapping a route row opens that route with line_id 11.
        assertEquals("11", shadowOf(station).getNextStartedActivity().getStringExtra("line_id"));
        WaterStationMsgActivity nearby = open(WaterStationMsgActivity.class, new Intent()
                .putExtra("station_msg", "海心沙").putExtra("station_id", "p2").putExtra("station_link", "2"));
        click(nearby, R.id.custom_rela_right_single);
        waitFor(() -> server.collections.size() == 1);
        // Opened with station_link 2, the title bar collect stores p2 with 途径2条线路 as its content.
        assertEquals("p2", server.collections.get(0).get("resid").getAsString());
        assertEquals("途径2条线路", server.collections.get(0).get("content").getAsString());
    }
}
