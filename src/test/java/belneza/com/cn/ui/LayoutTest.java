/*
 * Lays each main screen out at the test size and checks it through assertLaidOut: the title bar's
 * pixel height, then each listed id for being visible with a non-zero size. It also follows two
 * flows that need more than one layout pass: tapping a bus icon in a route row opens the
 * running-bus timeline, and the bus tab's push-down bar moves the location panel. top gives each
 * view's window y, so the views can be compared once they are laid out.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import belneza.com.cn.ui.bus.activity.BusRouteActivity;
import belneza.com.cn.ui.bus.activity.BusStationMsgActivity;
import belneza.com.cn.ui.bus.activity.BusTabActivity;
import belneza.com.cn.ui.bus.activity.BusTranslateActivity;
import belneza.com.cn.ui.bus.activity.RunBusTimeLineActivity;
import belneza.com.cn.ui.traffic.TrafficMapActivity;
import belneza.com.cn.ui.ui.activity.LoginActivity;
import belneza.com.cn.ui.ui.activity.WebActivity;
import belneza.com.cn.ui.water.activity.WaterActivity;
import belneza.com.cn.ui.water.activity.WaterRouteActivity;

/** The screens laid out at 480x800: a 48dp title bar, every button of a row shown, panels shut. */
public class LayoutTest extends AppTest {

    /** Lays the screen out, checks its title bar and that each of the views is shown. */
    private static void assertLaidOut(Activity screen, int... shown) {
        layOut(screen);
        // The title bar is taken as the parent of the left title button, so any screen whose
        // layout includes that button can be checked the same way.
        View bar = (View) screen.findViewById(R.id.custom_rela_left).getParent();
        // The 48dp height is turned into pixels with the screen density, and the 0.5 tolerance
        // allows for rounding to whole pixels; at density 1.5, for example, the bar must be 72 px.
        assertEquals(48 * screen.getResources().getDisplayMetrics().density, bar.getHeight(), 0.5);
        for (int id : shown) {
            View view = screen.findViewById(id);
            // The message names the resource entry so a failure points at the view. isShown is
            // false if any ancestor is hidden, and the size test catches a view that is visible
            // but squeezed to zero inside its row.
            assertTrue(view.getResources().getResourceEntryName(id) + " is not shown",
                    view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    /**
     * getLocationInWindow writes x to index 0 and y to index 1, so this returns the y of the
     * view's top edge in window coordinates.
     */
    private static int top(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        return place[1];
    }

    @Test
    public void screensShowTitleBarButtonRowsListsAndPanels() throws Exception {
        // The screens below are opened as a signed-in user.
        signIn();
        assertLaidOut(open(LoginActivity.class, new Intent()), R.id.login_et_phone);
        assertLaidOut(open(WebActivity.class, new Intent().putExtra("web_url", "http://web.transit.example:8008/help.html")),
                R.id.custom_tv_right_single);
        // The bus route screen is kept because its list is used again further down to reach the
        // timeline.
        BusRouteActivity line = BusTest.line();
        assertLaidOut(line, R.id.route_rela_map, R.id.route_rela_backtrip, R.id.route_rela_refresh);
        assertLaidOut(open(WaterRouteActivity.class, new Intent().putExtra("line_name", "水巴1线").putExtra("line_id", "11")),
                R.id.route_rela_map, R.id.route_rela_backtrip, R.id.route_rela_refresh);
        assertLaidOut(open(BusStationMsgActivity.class, new Intent().putExtra("station_msg", "石牌桥").putExtra("station_id", "s3")),
                R.id.station_rela_map, R.id.station_liner_translate, R.id.station_reflash);
        assertLaidOut(open(BusTranslateActivity.class, new Intent()), R.id.translate_liner_from, R.id.translate_iv_change,
                R.id.translate_liner_to);
        assertLaidOut(open(WaterActivity.class, new Intent()), R.id.water_rela_nearby, R.id.water_rela_collection);
        TrafficMapActivity traffic = open(TrafficMapActivity.class, new Intent());
        assertLaidOut(traffic, R.id.layoutMap);
        // Only the map layout may be visible at first; the diagram, ranking and weibo panels must
        // all start as GONE.
        for (int panel : new int[] {R.id.layoutDiagram, R.id.layoutRanking, R.id.layoutWeibo}) {
            assertEquals(View.GONE, traffic.findViewById(panel).getVisibility());
        }

        // The bus icon in route row 2 starts the timeline, and next picks up the activity that the
        // route screen started.
        BusTest.row((ListView) line.findViewById(R.id.route_lv_route), 2).findViewById(R.id.item_route_tv_bus).performClick();
        RunBusTimeLineActivity timeline = next(line, RunBusTimeLineActivity.class);
        // A RecyclerView only creates its children during layout, so the count of three rows is
        // taken after layOut.
        layOut(timeline);
        assertEquals(3, ((RecyclerView) timeline.findViewById(R.id.runbus_lv_timeline)).getChildCount());

        BusTabActivity tab = open(BusTabActivity.class, new Intent());
        tab.findViewById(R.id.viewpager_showcase).setVisibility(View.GONE);
        assertLaidOut(tab, R.id.bus_rela_nearby, R.id.bus_rela_collection, R.id.bus_rela_translate);
        ((TabHost) tab.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Lets the tab switch run before the map tab's list is looked up.
        settle();
        ListView stations = tab.findViewById(R.id.busmap_lv_location);
        // The station list fills later, so the test waits for at least one row; an empty list
        // could have no height and fail the shown check.
        waitFor(() -> stations.getAdapter().getCount() > 0);
        assertLaidOut(tab, R.id.busmap_lv_location, R.id.busmap_iv_pushdown);
        tab.findViewById(R.id.busmap_iv_pushdown).performClick();
        // Running the main looper 500 ms ahead lets the push-down movement finish before positions
        // are measured.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        layOut(tab);
        View panel = (View) tab.findViewById(R.id.busmap_rela_location).getParent();
        // The lower edge of the panel that holds busmap_rela_location, in window coordinates.
        int bottom = top(panel) + panel.getHeight();
        // The station list must start at or below that edge, so the moved panel does not cover it.
        assertTrue("the station list stays on screen", top(stations) >= bottom);
        View pushDown = tab.findViewById(R.id.busmap_iv_pushdown);
        // The push-down bar must end at or above the same edge, so it has moved out together with
        // the panel.
        assertTrue("the push-down bar leaves the screen", top(pushDown) + pushDown.getHeight() <= bottom);
    }
}
