/*
 * Base for the app's Robolectric tests: one TransitServer is started per test class and reset
 * before every test, along with the session user, both collection lists, location permissions and
 * the GPS position. Helpers open activities, follow started intents, click views, press dialog
 * buttons and read view trees, and most of them then spin the main looper, because server answers
 * are posted back to it from background threads. Subclasses call open or next first, act through
 * click, tap or press, and check results after settle or waitFor.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.util.CollectUtil;
import transit.server.TransitServer;

/**
 * Runs the app's screens under Robolectric against the replacement server in this process. The
 * device stands near 天河站 (raw 23.1303, 113.3203).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static TransitServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TransitServer.start();
    }

    /** Puts the device at a raw position (the location service's own coordinates). */
    protected static void moveTo(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix carries the current time rather than 0.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    @Before
    public void freshState() {
        // Server data, the session user and both collection lists are cleared, because they are
        // singletons or static state that outlive a test.
        server.reset();
        UserData.updateUserData(null);
        CollectUtil.getInstance().clearBusCollections();
        CollectUtil.getInstance().clearWaterCollections();
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted and GPS is enabled before moveTo, so the position is set on a
        // provider that is on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(23.1303, 113.3203);
    }

    /** Signs a registered user in, as a login would leave it. */
    protected static UserData signIn() {
        // addUser gives back the user as a JsonObject, and Gson maps it into UserData before
        // LoginDataStore makes it the session user and stores it.
        com.google.gson.JsonObject user = server.addUser("13500000009", "cHdk", "乘客", 0);
        UserData data = belneza.com.cn.ui.http.HttpConfig.gson.fromJson(user, UserData.class);
        new belneza.com.cn.ui.util.LoginDataStore(RuntimeEnvironment.getApplication()).save(data);
        return data;
    }

    /** Signs the guest in, as the start does. */
    protected static UserData signInAsGuest() {
        com.google.gson.JsonObject user = server.addUser(null, null, "游客", 1);
        UserData data = belneza.com.cn.ui.http.HttpConfig.gson.fromJson(user, UserData.class);
        new belneza.com.cn.ui.util.LoginDataStore(RuntimeEnvironment.getApplication()).save(data);
        return data;
    }

    /** Runs the main looper until the condition holds (answers arrive on background threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 15 seconds. Each round idles the main looper before it checks, so work
        // posted by background threads is applied first; if the condition already holds, one round
        // is enough.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Fails with "timed out" once the deadline has passed while the condition is still
            // false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The short sleep gives background threads time to post their answers between rounds.
            Thread.sleep(20);
        }
    }

    /** Gives pending requests time to finish, then runs what they posted. */
    protected static void settle() throws Exception {
        // Ten rounds of a 30 ms sleep plus an idle, about 300 ms in all. No condition is checked,
        // so an answer slower than that is applied only by a later idle.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() runs the activity through create, start, resume and visible, and settle then
        // applies any answers to requests sent while it started.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The activity the given one started last, opened in turn. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call sees
        // the one started before it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        // Opened with the very intent that was started, so its extras reach the new activity.
        return open(type, intent);
    }

    protected static void click(Activity activity, int id) throws Exception {
        // performClick runs the listener at once on this thread; settle then lets any request it
        // sent come back.
        activity.findViewById(id).performClick();
        settle();
    }

    /** Lays the activity's window out at 480x800, the start picture's size. */
    protected static View layOut(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // EXACTLY specs force 480x800 whatever the content asks for.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        return screen;
    }

    /** Lays the screen out and draws it once, as a device shows it (a map loads only then). */
    protected static void draw(Activity activity) {
        // Draws once into an ARGB_8888 bitmap of the same size; the picture itself is thrown away.
        layOut(activity).draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** Presses a button of the dialog shown last. */
    protected static void press(int which) throws Exception {
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // getButton takes a DialogInterface constant such as BUTTON_POSITIVE and acts on the last
        // dialog shown.
        settle();
    }

    /** Row i of a list, drawn by its adapter. */
    protected static View row(android.widget.AdapterView<?> list, int i) {
        // Built with a null convertView, so this is a fresh row and not one the list is currently
        // showing.
        return list.getAdapter().getView(i, null, list);
    }

    /** Taps row i of a list. */
    protected static void tap(android.widget.AdapterView<?> list, int i) throws Exception {
        // i is passed as both position and id to the list's item click listener.
        list.performItemClick(row(list, i), i, i);
        settle();
    }

    /** Clicks the visible view under root that shows the text. */
    protected static void clickText(View root, String text) throws Exception {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        settle();
    }

    /**
     * Depth-first in child order: an invisible or gone view hides its whole subtree, and the first
     * TextView whose full text matches wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A field of an object that its class keeps to itself. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The texts of every visible TextView under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Pre-order, so a TextView's own text comes before anything under it. Empty texts and
     * invisible subtrees are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
