/*
 * Runs the app from its launcher splash against the test server: the guest start, the home
 * screen's modules, ads, traffic, weather and update prompt, the retry path when the server is
 * down, and the title bar shortcuts. Most tests go through startApp. It waits for the splash to
 * finish and takes the MainActivity the splash started, so each test begins as a signed-in guest
 * with modules loaded.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.bus.activity.BusTabActivity;
import belneza.com.cn.ui.http.rawmodel.ModuleModel;
import belneza.com.cn.ui.sql.ModuleDao;
import belneza.com.cn.ui.traffic.TrafficMapActivity;
import belneza.com.cn.ui.ui.activity.LoginActivity;
import belneza.com.cn.ui.ui.activity.MainActivity;
import belneza.com.cn.ui.ui.activity.SearchActivity;
import belneza.com.cn.ui.ui.activity.SplashActivity;
import belneza.com.cn.ui.ui.activity.WebActivity;
import belneza.com.cn.ui.water.activity.WaterActivity;
import belneza.com.cn.ui.weather.WeatherActivity;

import com.gci.nutil.comm.qrcode.CaptureActivity;

public class HomeTest extends AppTest {

    /** The launcher signs in as a guest, loads the modules and opens the home screen. */
    MainActivity startApp() throws Exception {
        // setup drives the splash through its lifecycle up to resume. Home is read from the
        // splash's started activities only after the splash finishes.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertTrue(UserData.getInstance(splash).isGuestLogin());
        return next(splash, MainActivity.class);
    }

    @Test
    public void homeShowsModulesAdsCongestionWeatherAndUpdate() throws Exception {
        MainActivity home = startApp();
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "实时公交", "路况", "水巴", "天气", "个人中心", "出行资讯",
                "绿色出行 从公交开始", "3.2", "基本畅通", "32km/h", "18℃", "21/13℃")));
        // The update prompt appears on its own at startup. Its positive button starts an Intent
        // whose data is the download link, and that link must answer HTTP 200.
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(update).getTitle().toString().startsWith("发现新版本"));
        press(DialogInterface.BUTTON_POSITIVE);
        String download = shadowOf(home).getNextStartedActivity().getDataString();
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(download).openConnection()).getResponseCode());
    }

    @Test
    public void serverDownOffersRetryThenStarts() throws Exception {
        // With the server down, the splash shows a retry alert. The server is brought back before
        // the negative button, the retry here, is pressed, so the second attempt succeeds and home
        // starts.
        server.down = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("网络连接异常，请重试。", shadowOf(retry).getMessage().toString());
        server.down = false;
        press(DialogInterface.BUTTON_NEGATIVE);
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modulesOpenTheirScreens() throws Exception {
        MainActivity home = startApp();
        // The first page of the module pager is a GridView whose first four cells open the four
        // classes in screens, in that order.
        GridView grid = (GridView) ((android.view.ViewGroup) home.findViewById(R.id.main_vp_module)).getChildAt(0);
        Class<?>[] screens = {BusTabActivity.class, TrafficMapActivity.class, WaterActivity.class, WeatherActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // 水巴 was new: its red dot is gone, also in the stored modules.
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.ap_grid_iv_red).getVisibility());
        // Grid cell 2 is stored as module mno 3.
        assertEquals(0, ModuleDao.getInstance(home).query("mno=3").get(0).isnew);
        // A web module opens its page.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.transit.example:8008/news.html", web.getStringExtra("web_url"));
        // 个人中心 needs a login: a guest is asked to log in.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("该功能需登录后使用", shadowOf(prompt).getMessage().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adClickIsReportedAndOpened() throws Exception {
        MainActivity home = startApp();
        android.support.v4.view.ViewPager ads = home.findViewById(R.id.main_vp_ad);
        ((android.view.ViewGroup) ads).getChildAt(0).performClick();
        // The ad click is counted on the server under ad1, and the ad's page opens with its title
        // as web_name.
        waitFor(() -> server.clicksOf("ad1") == 1);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("绿色出行 从公交开始", page.getStringExtra("web_name"));
    }

    @Test
    public void titleActionsOpenScanSearchWeather() throws Exception {
        MainActivity home = startApp();
        click(home, R.id.main_tv_scan);
        assertEquals(CaptureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.main_tv_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.main_liner_weather);
        assertEquals(WeatherActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A guest tapping the centre shortcut gets the same login prompt as the module cell.
        click(home, R.id.main_tv_control);
        assertEquals("该功能需登录后使用", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
