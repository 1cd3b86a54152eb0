/*
 * Shows the stations of one water-bus route in one direction, along with the boats currently on it
 * and the stations near the user's location. onCreate reads the route from the intent, builds the
 * views, popup menu, listeners, adapter and HTTP response handlers, and then starts a location fix
 * and the station request. WaterController sends three requests (station list, running boats and
 * near stations), and each response goes to its own GsonHttpResponseHandler subclass built with
 * this activity. When the refresh switch is on, a Timer fires a RefreshTimerTask every 500 ms. The
 * package-private fields below hold the state that the listeners, handlers and timer task share
 * with this activity.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.water.adapter.RouteStationAdapter;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendNearWaterStationByRoute;
import belneza.com.cn.ui.water.http.query.SendWaterRouteAndDirection;
import belneza.com.cn.ui.water.http.rawmodel.WaterRouteStationModel;
import belneza.com.cn.ui.water.http.rawmodel.WaterStationModel;
import belneza.com.cn.ui.water.http.response.ResponseNearWaterStationByRoute;
import belneza.com.cn.ui.water.http.response.ResponseRunwater;
import belneza.com.cn.ui.water.http.response.ResponseWaterStation;
import belneza.com.cn.ui.water.model.WaterNearStationByRouteModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 水巴线路详细
 */
public class WaterRouteActivity extends AppActivity {
    TextView stationNameView;
    TextView routeRangeView;
    TextView countdownView;
    TextView runtimeView;
    ListView listView;
    private RelativeLayout mapLayout;
    private RelativeLayout backTripLayout;
    private SwitchCompat refreshSwitch;
    private RelativeLayout refreshLayout;
    private RelativeLayout locationLayout;
    private LinearLayout shareLayout;
    private LinearLayout mistakeLayout;
    private LinearLayout collectLayout;
    ImageView favoriteView;
    private PopupWindow menuWindow;

    /**
     * Default values only; onCreate replaces routeName, routeId and direction from the intent.
     */
    String routeName = "";
    String currentStationName = "";
    String routeId = "";
    String direction = "0";
    String nearStationName = "";
    String locationText = "";
    boolean skipNextRefresh = true;
    private String locationKey = "";
    boolean pendingRefresh = true;
    /**
     * One Timer serves this activity for its whole life; tasks come and go on it, and onDestroy
     * cancels it.
     */
    private final Timer timer = new Timer();
    private TimerTask refreshTask;
    long lastRefreshTime;
    GsonHttpResponseHandler<ResponseWaterStation> stationHandler;
    GsonHttpResponseHandler<ResponseRunwater> taskCallback;
    GsonHttpResponseHandler<ResponseNearWaterStationByRoute> nearHandler;
    SendWaterRouteAndDirection routeRequest;
    WaterRouteStationModel routeData;
    WaterNearStationByRouteModel nearStationData;
    RouteStationAdapter stationAdapter;
    boolean collectionSaved = false;
    Context context;
    int lastStationIndex = -1;
    RouteListeners listeners;
    int selectedIndex;
    int collectionId;
    String firstStationName;
    String lastStationName;
    Handler handler = new RouteHandler(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_water_route);
        context = this;
        // All three values come from string extras. Only direction falls back to "0" when it is
        // missing or empty.
        routeName = getIntent().getStringExtra("line_name");
        routeId = getIntent().getStringExtra("line_id");
        direction = getIntent().getStringExtra("line_direction");
        if (TextUtils.isEmpty(direction)) {
            direction = "0";
        }
        // Order matters. initViews uses the title bar's leftLayout, rightLayout and refreshIcon.
        // bindListeners needs the popup layouts that initViews builds through showPopup.
        // refreshRoute clears the adapter that initAdapter creates.
        initTitleBar();
        initViews();
        bindListeners();
        initAdapter();
        leftTitle.setText(routeName);
        initHttpHandlers();
        // loadBanner depends on listeners.stationCollectListener, so it has to run after
        // bindListeners.
        loadBanner();
        // The "定位中" loading dialog goes up before the location fix starts, and the result is
        // delivered to a MapReadyListener built with this activity. refreshRoute then shows its
        // own loading dialog and sends the station request without waiting for the location.
        MessageDialog.getInstance().showLoading("定位中", this, null);
        LocationHelper.create(this).start(new MapReadyListener(this));
        refreshRoute();
    }

    /**
     * Field initializers run when the object is constructed, so dataHandler already exists before
     * onCreate even though it is declared below it.
     */
    private Handler dataHandler = new RouteDataHandler(this);

    /**
     * obj stays null when none is given; sendWhat is the no-payload form.
     */
    void sendWhatWithData(int what, Object obj) {
        Message msg = new Message();
        msg.what = what;
        if (obj != null) {
            msg.obj = obj;
        }
        dataHandler.sendMessage(msg);
    }

    /**
     * A null or empty keyword falls back to the current currentStationName. If nothing matches,
     * selectedIndex keeps its previous value, and the size check keeps that old index from
     * overrunning a shorter list. Nothing happens before route data has arrived.
     */
    void updateStationTitle(String kw) {
        String name = kw;
        if (routeData == null)
            return;
        if (name == null || name.equalsIgnoreCase("")) {
            name = currentStationName;
        }
        List<WaterStationModel> list = routeData.l;
        for (int i = 0; i < list.size(); i++) {
            // Example: with stations "A", "B" and "C", a keyword of "b" matches index 1, and
            // currentStationName becomes "B", spelled as it appears in the list.
            if (name.equalsIgnoreCase(list.get(i).n)) {
                selectedIndex = i;
                break;
            }
        }
        if (list.size() > selectedIndex) {
            this.currentStationName = list.get(selectedIndex).n;
        }

    }

    /**
     * Switching off expects a task started by startRefresh. It cancels that task, drops it, and
     * resets the label and lastRefreshTime to 0.
     */
    void setFavorite(boolean swith) {
        if (swith) {
            startRefresh();
        } else {
            refreshTask.cancel();
            refreshTask = null;
            countdownView.setText("刷新");
            lastRefreshTime = 0;
        }
    }

    void sendWhat(int what) {
        sendWhatWithData(what, null);
    }

    // The first call only builds the popup; later calls toggle it.
    void showPopup(final View v) {
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
        } else if (menuWindow == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.window_menu, null);
            favoriteView = (ImageView) view.findViewById(R.id.route_iv_collect);
            collectLayout = (LinearLayout) view.findViewById(R.id.route_liner_collect);
            shareLayout = (LinearLayout) view.findViewById(R.id.route_liner_share);
            mistakeLayout = (LinearLayout) view.findViewById(R.id.route_liner_mistake);
            menuWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            menuWindow.setTouchable(true);
            menuWindow.setOutsideTouchable(true);
            // A non-null background, even one holding a null bitmap, is what lets PopupWindow
            // close on an outside touch or back press on older Android versions.
            menuWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        } else {
            // This branch runs when the popup exists but is hidden: it refreshes the popup's state
            // and opens it below the view that was tapped.
            menuWindow.update();
            menuWindow.showAsDropDown(v);
        }
    }

    /**
     * selectedIndex is still 0 and routeData still null here, so the adapter starts with no
     * station data.
     */
    private void initAdapter() {
        stationAdapter = new RouteStationAdapter(listView,
                context, handler, selectedIndex, null, routeData);
        listView.setAdapter(stationAdapter.getAdapter());
    }

    private void initHttpHandlers() {
        stationHandler = new StationListResponseHandler(this, ResponseWaterStation.class);
        taskCallback = new RunwaterResponseHandler(this, ResponseRunwater.class);
        nearHandler = new NearStationResponseHandler(this, ResponseNearWaterStationByRoute.class);
    }

    final void loadBanner() {
        // The query goes through CollectUtil with the collection listener from RouteListeners, so
        // the reply is handled there.
        CollectUtil.getInstance().queryCollection(this, listeners.stationCollectListener, "10005");
    }

    final void refreshRoute() {
        MessageDialog.getInstance().showLoading("加载中", this, null);
        // The adapter is emptied before the new request goes out, so stale stations are not shown
        // while the reply is pending. routeRequest is stored in a field because loadRunbus sends
        // the same object.
        stationAdapter.clear();
        routeRequest = new SendWaterRouteAndDirection(routeId, direction);
        WaterController.getInstance().doHttpTask("routeStation/getByRouteIdAndDirection", routeRequest, this,
                stationHandler);
    }

    private void bindListeners() {
        listeners = new RouteListeners(this);
        backTripLayout.setOnClickListener(listeners.stationClickListener);
        refreshLayout.setOnClickListener(listeners.routeClickListener);
        mapLayout.setOnClickListener(listeners.mapClickListener);
        locationLayout.setOnClickListener(listeners.lineClickListener);
        shareLayout.setOnClickListener(listeners.shareClickListener);
        mistakeLayout.setOnClickListener(listeners.constructionClickListener);
        collectLayout.setOnClickListener(listeners.collectClickListener);
        refreshIcon.setOnClickListener(listeners.viewClickListener);
        refreshSwitch.setOnCheckedChangeListener(listeners.favoriteCheckedListener);

    }

    private void initViews() {
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
        leftTitle.setVisibility(View.VISIBLE);
        listView = (ListView) findView(R.id.route_lv_route);
        mapLayout = (RelativeLayout) findView(R.id.route_rela_map);
        backTripLayout = (RelativeLayout) findView(R.id.route_rela_backtrip);
        refreshLayout = (RelativeLayout) findView(R.id.route_rela_refresh);
        locationLayout = (RelativeLayout) findView(R.id.route_location);
        stationNameView = (TextView) findView(R.id.route_location_name);
        routeRangeView = (TextView) findView(R.id.route_tv_station);
        countdownView = (TextView) findView(R.id.route_tab_tv_refresh);
        runtimeView = (TextView) findView(R.id.route_runtime);
        refreshSwitch = (SwitchCompat) findView(R.id.route_switch_refresh);
        refreshIcon.setImageResource(R.drawable.menu);
        refreshIcon.setVisibility(View.VISIBLE);
        showPopup(refreshIcon);
    }

    final void refreshArrivals() {
        // The latitude and longitude are read from AppLocation when this runs, so the result
        // depends on whichever fix that object holds at the time.
        SendNearWaterStationByRoute query = new SendNearWaterStationByRoute();
        query.routeId = routeId;
        query.latitude = AppLocation.getInstance().getLatitude();
        query.longitude = AppLocation.getInstance().getLongitude();
        query.direction = direction;
        WaterController.getInstance().doHttpTask("routeStation/getNearStationByRoute", query, this,
                nearHandler);
    }

    /**
     * Asks for the boats on the route now.
     */
    final void loadRunbus() {
        // This reuses routeRequest, which refreshRoute sets, so it must not be called before
        // refreshRoute has run at least once; onCreate ensures that.
        WaterController.getInstance().doHttpTask("runbus/getByRouteAndDirection", routeRequest, this, taskCallback);
    }

    private void startRefresh() {
        // A TimerTask can be scheduled only once, so every start builds a new RefreshTimerTask. It
        // runs immediately and then every 500 ms on the Timer's own thread, not on the UI thread.
        refreshTask = new RefreshTimerTask(this);
        timer.scheduleAtFixedRate(refreshTask, 0, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The task is cancelled but its reference is kept on purpose: onResume checks for a
        // non-null refreshTask to tell that auto refresh was on. setFavorite(false) clears the
        // reference instead.
        if (refreshTask != null) {
            refreshTask.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This resumes auto refresh after a pause by scheduling a new task, because the cancelled
        // one cannot be scheduled again.
        if (refreshTask != null) {
            startRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer ends its thread and drops any task still scheduled, so no refresh
        // runs after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
