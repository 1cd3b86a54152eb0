/*
 * Shows one water-bus station: its name, the routes through it with runbus counts, and a collect
 * toggle. onCreate reads the station extras and binds views, then builds StationListeners and
 * starts the route query. The reply flows through StationRouteResponseHandler into
 * RouteResultRunnable, which chains the runbus query handled by FromStationResponseHandler.
 * Collection state lives in collected and collectionId and is updated by StationMessageHandler
 * messages.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.water.adapter.StationRoadAdapter;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendWaterStationRoute;
import belneza.com.cn.ui.water.http.response.ResponseWaterFromSta;
import belneza.com.cn.ui.water.http.response.ResponseWaterStationRoute;

/**站点信息界面
 */
public class WaterStationMsgActivity extends AppActivity{
    private RelativeLayout leftLayout;
    private TextView leftTextView;//返回
    private RelativeLayout rightLayout;
    /**
     * Package-visible so the handler and runnables can swap the collect icon.
     */
    ImageView rightImageView;//收藏
    private ImageView  mapView;
    private TextView stationView;
    /**
     * Shown, with a retry click, when no routes are found.
     */
    TextView noMessageView;
    private ImageView refreshView;
    /**
     * Holds the pass-through count; RouteResultRunnable fills it only while it is blank.
     */
    TextView passTripView;
    String stationMsg;
    String stationId;
    ListView  listView;
    StationRoadAdapter adapter;//这里包含线路信息和跑道信息
    /**
     * Becomes true on messages 22 or 24, and false on 25 or through CollectionResetRunnable.
     */
    boolean collected = false;
    /**
     * Overwritten in onCreate by getStringExtra, which gives null when the extra is absent.
     */
    private String stationLink = "";

    /**
     * Stays -1 until message 22 supplies an id.
     */
    int collectionId = -1;//收藏的ID
    /**
     * Number of routes through the station, taken from station_link or from the route list size.
     */
    int cout;
    /**
     * Built during field initialisation, so the handler exists before any request starts. The
     * no-argument Handler binds to the looper of the thread constructing the activity.
     */
    Handler handler = new StationMessageHandler(this);
    StationListeners listeners;

    /**
     * Both response handlers are created with the activity and hold this instance, so requests
     * started in onCreate and by listeners can share them.
     */
    GsonHttpResponseHandler<ResponseWaterStationRoute> routeResponseHandler = new StationRouteResponseHandler(this,ResponseWaterStationRoute.class);
    GsonHttpResponseHandler<ResponseWaterFromSta> fromStationResponseHandler = new FromStationResponseHandler(this,new FromStationTypeToken(this));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_water_station_msg);
        // The dialog opens before any request. The no-route paths dismiss it.
        LoadingDialog.getInstance().show(null, this, null);
        initViews();
        Intent intent = getIntent();
        stationMsg = intent.getStringExtra("station_msg");
        stationId = intent.getStringExtra("station_id");
        stationLink = intent.getStringExtra("station_link");
        stationView.setText(stationMsg);
        // station_link is optional, but when present it must parse as an integer or parseInt
        // throws NumberFormatException. For example, "3" gives 途径3条线路 and cout 3.
        if (stationLink != null) {
            passTripView.setText("途径"+stationLink+"条线路");
            cout = Integer.parseInt(stationLink);
        }
        // Listeners are built only after initViews, because initListeners uses the views.
        // requestRoutes comes last, so replies find the listeners already in place.
        initListeners();
        requestRoutes();
    }

    private void initListeners() {
        // Handlers and runnables reach these listeners through activity.listeners.
        this.listeners = new StationListeners(this);
        leftLayout.setOnClickListener(listeners.backClickListener);
        listView.setOnItemClickListener(listeners.routeItemClickListener);
        rightLayout.setOnClickListener(listeners.collectClickListener);
        refreshView.setOnClickListener(listeners.runbusClickListener);
        // Tapping the empty message reruns the route query.
        noMessageView.setOnClickListener(listeners.busRouteClickListener);

    }

    /**查询线路
     */
    private void requestRoutes() {
        SendWaterStationRoute routeQuery = new SendWaterStationRoute();
        routeQuery.stationNameId = stationId;

        // BusRouteClickListener calls the same endpoint, with the same response handler, to retry.
        WaterController.getInstance().doHttpTask("routeStation/getByStation",
                routeQuery, this, routeResponseHandler);
    }


    private void initViews() {
        leftLayout = (RelativeLayout) findView(R.id.custom_rela_left);
        leftTextView = (TextView) findView(R.id.custom_txt_left_side);
        rightLayout = (RelativeLayout) findView(R.id.custom_rela_right_single);
        rightImageView = (ImageView) findView(R.id.custom_Iv_right_single);
        mapView = (ImageView) findView(R.id.station_iv_map);
        stationView = (TextView) findView(R.id.station_tv_station);
        passTripView = (TextView) findView(R.id.station_tv_passtrip);
        listView = (ListView) findView(R.id.station_lv);//线路列表
        refreshView = (ImageView) findView(R.id.station_reflash);//刷新
        noMessageView = (TextView) findView(R.id.station_tv_nomessage);//重新刷新
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.VISIBLE);
        rightImageView.setVisibility(View.VISIBLE);
        // The icon starts unpressed; collection messages switch it later.
        rightImageView.setImageResource(R.drawable.collection);
        leftTextView.setText("站点信息");
        // The adapter takes the list view itself along with this activity.
        adapter = new StationRoadAdapter(listView,this);
        listView.setAdapter(adapter);
    }


}
