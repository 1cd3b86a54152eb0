package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
        TrafficMapActivity traffic = open(TrafficMapActivity.class, new Intent());
        View map = traffic.findViewById(R.id.layoutMap);
        click(traffic, R.id.btnTrafficSwitch);
        assertEquals(View.GONE, traffic.findViewById(R.id.imgLegend).getVisibility());
        click(traffic, R.id.imgViewSubmenu_1);
        assertEquals(View.GONE, map.getVisibility());
        waitFor(() -> texts(traffic.findViewById(R.id.layoutDiagram)).contains("2026-12-15 08:30"));
        click(traffic, R.id.imgViewSubmenu_2);
        ListView broadcast = traffic.findViewById(R.id.dataListViewLcRoad);
        waitFor(() -> broadcast.getAdapter() != null && broadcast.getAdapter().getCount() == 3);
        click(traffic, R.id.imgViewSubmenu_3);
        ListView weibo = traffic.findViewById(R.id.dataListViewWeibo);
        waitFor(() -> weibo.getAdapter() != null && weibo.getAdapter().getCount() == 2);
        assertTrue(texts(row(weibo, 0)).contains("今日早高峰中心城区交通基本畅通"));
        traffic.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, map.getVisibility());
        ((EditText) traffic.findViewById(R.id.txtInput)).setText("体育中心");
        click(traffic, R.id.btnSubmit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("查无结果", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        traffic.getWindow().getDecorView().layout(0, 0, 480, 800);
        click(traffic, R.id.imgViewSubmenu_4);
        Intent share = shadowOf(traffic).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("实时路况", share.getStringExtra("content"));
    }

    @Test
    public void weatherNowIndicesForecastAndCities() throws Exception {
        signInAsGuest();
        WeatherActivity weather = open(WeatherActivity.class, new Intent());
        waitFor(() -> texts(weather.findViewById(R.id.weather_temp)).contains("18"));
        List<String> shown = texts(weather.getWindow().getDecorView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("56", "良", "更新于:08:00", "3级", "65%", "较冷", "良好")));
        assertEquals(7, ((android.view.ViewGroup) weather.findViewById(R.id.weather_future_lv)).getChildCount());
        click(weather, R.id.weather_layout_traffic);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1级良好，道路通畅"));
        click(weather, R.id.weather_radio);
        Intent web = shadowOf(weather).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        click(weather, R.id.weather_cityname);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        cities.getListView().performItemClick(cities.getListView(), 1, 1);
        settle();
        // 深圳's full answer has no forecast, so it is asked for on its own.
        waitFor(() -> texts(weather.findViewById(R.id.weather_future_lv)).contains("23°"));
        assertEquals("深圳", texts(weather.findViewById(R.id.weather_cityname)).get(0));
    }
}
