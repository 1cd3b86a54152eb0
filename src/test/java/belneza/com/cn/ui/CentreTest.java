/*
 * Covers the personal centre and the screens around it: the centre rows, profile edits, the camera
 * avatar, settings, search with its history, and the QR scan flow. Screens that return a result
 * are opened as separate activities from the captured Intent. Their result code and Intent are
 * then handed back to the caller with receiveResult, in the order a device would deliver them.
 * Edits are checked both on screen and in server.users, so a change that is shown but not saved
 * fails the test.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.bus.activity.BusRouteActivity;
import belneza.com.cn.ui.bus.activity.BusStationMsgActivity;
import belneza.com.cn.ui.jsbridge.JsUserInfoBridge;
import belneza.com.cn.ui.ui.activity.AboutAppActivity;
import belneza.com.cn.ui.ui.activity.ChangeUserMsgActivity;
import belneza.com.cn.ui.ui.activity.ControlActivity;
import belneza.com.cn.ui.ui.activity.LoginActivity;
import belneza.com.cn.ui.ui.activity.MainActivity;
import belneza.com.cn.ui.ui.activity.SearchActivity;
import belneza.com.cn.ui.ui.activity.SeleteCityActivity;
import belneza.com.cn.ui.ui.activity.SettingActivity;
import belneza.com.cn.ui.ui.activity.UserActivity;
import belneza.com.cn.ui.ui.activity.WebActivity;
import belneza.com.cn.ui.util.HistoryUtil;

import com.gci.nutil.comm.EncodeUtil;
import com.gci.nutil.comm.qrcode.CaptureActivity;

public class CentreTest extends AppTest {

    /**
     * Gives the class name of the next activity started from the given one. If none was started,
     * getNextStartedActivity returns null and this throws.
     */
    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void centreRowsOpenTheirScreensAndCheckForUpdates() throws Exception {
        // The uid from signIn is checked later inside the user info that the JavaScript bridge
        // exposes.
        int id = signIn().getId();
        ControlActivity centre = open(ControlActivity.class, new Intent());
        assertEquals("乘客", texts(centre.findViewById(R.id.control_tv_ID)).get(0));
        click(centre, R.id.control_rela_about);
        AboutAppActivity about = next(centre, AboutAppActivity.class);
        assertEquals("【版本】    1.0", texts(about.findViewById(R.id.about_tv_version)).get(0));
        // Help opens a WebActivity whose URL travels in web_url. Opening it with that same Intent
        // must load that URL and register a userInfo JavaScript interface whose JSON carries this
        // uid.
        click(centre, R.id.control_rela_help);
        Intent help = shadowOf(centre).getNextStartedActivity();
        assertEquals("http://web.transit.example:8008/xxt_app/html/help/help_belneza_android_v1.0.html", help.getStringExtra("web_url"));
        WebActivity page = open(WebActivity.class, help);
        assertEquals(help.getStringExtra("web_url"), shadowOf((WebView) page.findViewById(R.id.web_wv)).getLastLoadedUrl());
        assertEquals("帮助", texts(page.findViewById(R.id.custom_txt_left_side)).get(0));
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_wv)).getJavascriptInterface("userInfo");
        assertTrue(((JsUserInfoBridge) bridge).getUserInfo().contains("\"uid\":" + id));
        click(centre, R.id.control_rela_setting);
        assertEquals(SettingActivity.class.getName(), started(centre));
        // setting_liner_title is looked up on the centre screen itself and opens the profile.
        click(centre, R.id.setting_liner_title);
        assertEquals(UserActivity.class.getName(), started(centre));
        // Checking for updates shows a dialog whose title starts with the new-version text.
        click(centre, R.id.control_rela_update);
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString().startsWith("发现新版本"));
    }

    @Test
    public void profileEditsAreSaved() throws Exception {
        int id = signIn().getId();
        UserActivity profile = open(UserActivity.class, new Intent());
        assertEquals("13500000009", texts(profile.findViewById(R.id.user_tv_tel)).get(0));
        click(profile, R.id.user_liner_sex);
        AlertDialog sexes = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sex item 1 shows as 女 but is stored as 0 on the server; that value is asserted again at
        // the end, after the other edits.
        sexes.getListView().performItemClick(sexes.getListView(), 1, 1);
        settle();
        assertEquals("女", texts(profile.findViewById(R.id.user_tv_sex)).get(0));
        assertEquals(0, server.users.get(id).get("sex").getAsInt());
        // The name is edited in ChangeUserMsgActivity, and its result is delivered back to the
        // profile by hand.
        click(profile, R.id.user_liner_uname);
        Intent rename = shadowOf(profile).getNextStartedActivity();
        ChangeUserMsgActivity name = open(ChangeUserMsgActivity.class, rename);
        ((EditText) name.findViewById(R.id.changename_et_name)).setText("老乘客");
        click(name, R.id.changename_btn_comfire);
        shadowOf(profile).receiveResult(rename, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        click(profile, R.id.user_liner_email);
        Intent edit = shadowOf(profile).getNextStartedActivity();
        ChangeUserMsgActivity email = open(ChangeUserMsgActivity.class, edit);
        ((EditText) email.findViewById(R.id.changename_et_name)).setText("not-an-email");
        click(email, R.id.changename_btn_comfire);
        // An invalid address is rejected with an alert. The valid one reaches the server as soon
        // as confirm is clicked, before the profile gets the result and shows it.
        assertEquals("请填入正确邮箱地址", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ((EditText) email.findViewById(R.id.changename_et_name)).setText("me@example.com");
        click(email, R.id.changename_btn_comfire);
        assertEquals("me@example.com", server.users.get(id).get("email").getAsString());
        shadowOf(profile).receiveResult(edit, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        assertEquals("me@example.com", texts(profile.findViewById(R.id.user_tv_email)).get(0));
        click(profile, R.id.user_liner_city);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        SeleteCityActivity cities = open(SeleteCityActivity.class, pick);
        // City item 1 is 深圳. Picking it finishes the city screen, and the profile saves the choice
        // after the result arrives and settle runs.
        tap((ListView) cities.findViewById(R.id.city_lv), 1);
        assertTrue(cities.isFinishing());
        shadowOf(profile).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        settle();
        assertEquals("深圳", texts(profile.findViewById(R.id.user_tv_city)).get(0));
        assertEquals("深圳", server.users.get(id).get("city").getAsString());
        // The last three checks show that each edit kept the fields saved before it.
        assertEquals(0, server.users.get(id).get("sex").getAsInt());
        assertEquals("老乘客", server.users.get(id).get("uname").getAsString());
    }

    @Test
    public void avatarTakenWithTheCameraIsSavedAndShown() throws Exception {
        signIn();
        UserActivity profile = open(UserActivity.class, new Intent());
        click(profile, R.id.user_iv_photo);
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the source dialog is the camera, asked for through ACTION_IMAGE_CAPTURE. The
        // reply carries a 40x40 bitmap in data, where a camera puts its thumbnail.
        sources.getListView().performItemClick(sources.getListView(), 0, 0);
        Intent camera = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        settle();
        // A second profile screen must load the saved avatar, so the picture has to outlive the
        // first screen.
        UserActivity again = open(UserActivity.class, new Intent());
        ImageView shown = again.findViewById(R.id.user_iv_url_photo);
        waitFor(() -> shown.getDrawable() != null);
    }

    @Test
    public void settingsClearCacheAndLogOut() throws Exception {
        signIn();
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // One type-1 search history entry is saved so that clearing the cache has something to
        // remove.
        new HistoryUtil(settings).saveSearchHistory(new belneza.com.cn.ui.ui.model.SearchAllModel("line-1", "1", "1路", "", "", 0L, 1));
        click(settings, R.id.setting_liner_clear);
        assertEquals("清除缓存完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(new HistoryUtil(settings).getSearchHistory(1).isEmpty());
        click(settings, R.id.setting_btn_exit);
        // In the logout dialog the negative button is the one that logs out. The login screen then
        // starts with action EXIT, and no stored user remains.
        press(DialogInterface.BUTTON_NEGATIVE);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("EXIT", login.getAction());
        assertNull(UserData.getInstance(settings));
    }

    @Test
    public void searchFindsLinesAndStationsAndKeepsHistory() throws Exception {
        signInAsGuest();
        SearchActivity search = open(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_et_input)).setText("天河");
        // Searching 天河 finds two results, with the station first.
        click(search, R.id.search_btn_search);
        ListView results = search.findViewById(R.id.search_lv_result);
        waitFor(() -> results.getAdapter().getCount() == 2);
        assertEquals("天河站", texts(row(results, 0)).get(0));
        tap(results, 0);
        Intent station = shadowOf(search).getNextStartedActivity();
        assertEquals(BusStationMsgActivity.class.getName(), station.getComponent().getClassName());
        assertEquals("s1", station.getStringExtra("station_id"));
        // A new search screen shows the history list, two rows after the one search, and tapping
        // row 1 empties it.
        SearchActivity again = open(SearchActivity.class, new Intent());
        ListView history = again.findViewById(R.id.search_lv_result);
        assertEquals(2, history.getAdapter().getCount());
        tap(history, 1);
        assertEquals(0, history.getAdapter().getCount());
        // With search_type 2 the search is started from the keyboard action, fed the field's own
        // IME options, instead of the button.
        SearchActivity water = open(SearchActivity.class, new Intent().putExtra("search_type", 2));
        EditText field = water.findViewById(R.id.search_et_input);
        field.setText("水巴");
        field.onEditorAction(field.getImeOptions());
        ListView lines = water.findViewById(R.id.search_lv_result);
        waitFor(() -> lines.getAdapter().getCount() == 2);
    }

    @Test
    public void scannedCodesOpenLinesAndStations() throws Exception {
        signInAsGuest();
        MainActivity home = open(MainActivity.class, new Intent());
        click(home, R.id.main_tv_scan);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity camera = open(CaptureActivity.class, scan);
        ((EditText) ((android.view.ViewGroup) ((android.view.ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).setText(EncodeUtil.encode("xxt|busline|1路|1".getBytes()));
        clickText(camera.getWindow().getDecorView(), "确定");
        shadowOf(home).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Intent line = shadowOf(home).getNextStartedActivity();
        assertEquals(BusRouteActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("1", line.getStringExtra("line_id"));
        // Later results skip the capture screen. An encoded busstation payload opens station s1,
        // and a plain, unencoded URL is opened with ACTION_VIEW after settle.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", EncodeUtil.encode("xxt|busstation|天河站|s1".getBytes())));
        assertEquals("s1", shadowOf(home).getNextStartedActivity().getStringExtra("station_id"));
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "http://web.transit.example:8008/help.html"));
        settle();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://web.transit.example:8008/help.html", link.getDataString());
    }
}
