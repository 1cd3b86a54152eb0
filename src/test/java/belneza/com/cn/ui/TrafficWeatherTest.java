/*
 * Follows the traffic map and the weather screen as a guest, against the replacement server's
 * fixed answers. The traffic test starts from a failed location fix, then opens each submenu
 * panel: the diagram with its road and city picks and refresh, the broadcast ranking, and weibo.
 * For each panel it clears a field or adapter first, so that waitFor can only pass once fresh data
 * arrives; it then goes back, searches, and shares. The weather test reads the current values, the
 * forecast rows, the index dialog and the radio link, then switches city.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import belneza.com.cn.ui.traffic.TrafficMapActivity;
import belneza.com.cn.ui.ui.activity.ShareActivity;
import belneza.com.cn.ui.ui.activity.WebActivity;
import belneza.com.cn.ui.weather.WeatherActivity;

public class TrafficWeatherTest extends AppTest {

    @Test
    public void trafficDiagramBroadcastWeiboShareAndBack() throws Exception {
        signInAsGuest();
        // Every provider's last known location is set to null, so the first fix on opening the map
        // fails.
        android.location.LocationManager locations = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : locations.getAllProviders()) {
            shadowOf(locations).setLastKnownLocation(provider, null);
        }
        TrafficMapActivity traffic = open(TrafficMapActivity.class, new Intent());
        // The private marker field of AMapBaseActivity is read by reflection to tell whether a
        // my-location marker was placed.
        java.lang.reflect.Field marker = belneza.com.cn.ui.map.AMapBaseActivity.class.getDeclaredField("marker");
        marker.setAccessible(true);
        // A failed fix leaves the map as it is: no my-location marker at 0,0.
        assertEquals(null, marker.get(traffic));
        freshState();
        click(traffic, R.id.imgLocation);
        // After freshState, the locate button must produce a fix and place the marker.
        assertTrue(marker.get(traffic) != null);
        // The screen does not take the volume key, so onKeyDown must return false and leave the
        // key to the system.
        assertFalse(traffic.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        View map = traffic.findViewById(R.id.layoutMap);
        click(traffic, R.id.child_menu_view);
        assertEquals(View.VISIBLE, traffic.findViewById(R.id.child_menu).getVisibility());
        click(traffic, R.id.btnTrafficSwitch);
        assertEquals(View.GONE, traffic.findViewById(R.id.imgLegend).getVisibility());
        // The first submenu item replaces the map with the diagram panel, so the map goes to GONE.
        click(traffic, R.id.imgViewSubmenu_1);
        assertEquals(View.GONE, map.getVisibility());
        View diagram = traffic.findViewById(R.id.layoutDiagram);
        TextView updated = traffic.findViewById(R.id.txtUpdateTime);
        // The diagram picture loads on its own, so the road and city buttons are only used once it
        // has a drawable.
        waitFor(() -> ((ImageView) traffic.findViewById(R.id.diagramBitmap)).getDrawable() != null);
        clickText(diagram, "道路");
        AlertDialog roads = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 8 of the road dialog is clicked, with position and id both 8; the title then shows
        // 天河路.
        roads.getListView().performItemClick(roads.getListView(), 8, 8);
        assertEquals("天河路", texts(traffic.findViewById(R.id.txtJtName)).get(0));
        clickText(diagram, "城区");
        assertEquals("全城路况概览", texts(traffic.findViewById(R.id.txtJtName)).get(0));
        // The update time is blanked first, so the wait below can only pass once the refresh has
        // written its own time.
        updated.setText("");
        clickText(diagram, "刷新");
        waitFor(() -> "2026-12-15 08:30".equals(updated.getText().toString()));
        click(traffic, R.id.imgViewSubmenu_2);
        ListView broadcast = traffic.findViewById(R.id.dataListViewLcRoad);
        waitFor(() -> broadcast.getAdapter() != null && broadcast.getAdapter().getCount() == 3);
        // The adapter is dropped first, so the refresh has to install a new one with the three
        // ranking rows.
        broadcast.setAdapter(null);
        clickText(traffic.findViewById(R.id.layoutRanking), "刷新");
        waitFor(() -> broadcast.getAdapter() != null && broadcast.getAdapter().getCount() == 3);
        click(traffic, R.id.imgViewSubmenu_3);
        ListView weibo = traffic.findViewById(R.id.dataListViewWeibo);
        waitFor(() -> weibo.getAdapter() != null && weibo.getAdapter().getCount() == 2);
        assertTrue(texts(row(weibo, 0)).contains("今日早高峰中心城区交通基本畅通"));
        // Row 0's logo must have a drawable, which shows that the image for the weibo entry was
        // loaded.
        assertTrue(((ImageView) row(weibo, 0).findViewById(R.id.weibo_logo)).getDrawable() != null);
        weibo.setAdapter(null);
        clickText(traffic.findViewById(R.id.layoutWeibo), "刷新");
        waitFor(() -> weibo.getAdapter() != null && weibo.getAdapter().getCount() == 2);
        // Back on a data panel returns to the map inside the same activity, rather than closing
        // it.
        traffic.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, map.getVisibility());
        click(traffic, R.id.child_menu_view);
        assertEquals(View.VISIBLE, traffic.findViewById(R.id.child_menu).getVisibility());
        ((EditText) traffic.findViewById(R.id.txtInput)).setText("体育中心");
        click(traffic, R.id.btnSubmit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // A search for 体育中心 gets no answer from the server, so the screen shows the 查无结果 dialog.
        assertEquals("查无结果", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The window's decor view is given the full 480x800 size before the share item is tapped.
        traffic.getWindow().getDecorView().layout(0, 0, 480, 800);
        click(traffic, R.id.imgViewSubmenu_4);
        Intent share = shadowOf(traffic).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries the screen title 实时路况 as its content.
        assertEquals("实时路况", share.getStringExtra("content"));
    }

    @Test
    public void weatherNowIndicesForecastAndCities() throws Exception {
        signInAsGuest();
        WeatherActivity weather = open(WeatherActivity.class, new Intent());
        // Temperature 18 marks the weather answer as loaded; the other values are read from the
        // whole window after that.
        waitFor(() -> texts(weather.findViewById(R.id.weather_temp)).contains("18"));
        List<String> shown = texts(weather.getWindow().getDecorView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("56", "良", "更新于:08:00", "3级", "65%", "较冷", "良好")));
        android.view.ViewGroup forecast = weather.findViewById(R.id.weather_future_lv);
        // The forecast is a plain ViewGroup, so all seven days exist as children and can be
        // reached by index.
        assertEquals(7, forecast.getChildCount());
        View secondDetail = forecast.getChildAt(1).findViewById(R.id.weather_future_downLayout);
        // Only the first day starts expanded. Tapping the second day's item layout opens that
        // day's detail.
        assertEquals(View.VISIBLE, forecast.getChildAt(0).findViewById(R.id.weather_future_downLayout).getVisibility());
        assertEquals(View.GONE, secondDetail.getVisibility());
        forecast.getChildAt(1).findViewById(R.id.weather_future_itemLayout).performClick();
        assertEquals(View.VISIBLE, secondDetail.getVisibility());
        click(weather, R.id.weather_layout_traffic);
        // The traffic index tile opens a dialog whose text includes the index description.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1级良好，道路通畅"));
        click(weather, R.id.weather_radio);
        Intent web = shadowOf(weather).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        click(weather, R.id.weather_cityname);
        // The city dialog is only used once it exists and has built its list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        // Index 1 of the city list is 深圳, which the name check below confirms.
        cities.getListView().performItemClick(cities.getListView(), 1, 1);
        settle();
        // 深圳's full answer has no forecast, so it is asked for on its own.
        waitFor(() -> texts(weather.findViewById(R.id.weather_future_lv)).contains("23°"));
        assertEquals("深圳", texts(weather.findViewById(R.id.weather_cityname)).get(0));
        assertEquals("20", texts(weather.findViewById(R.id.weather_temp)).get(0));
    }
}
