/*
 * Shows one bus line's stations for one direction, the waiting time at a chosen station and the
 * buses near the user. onCreate reads the line from the intent, builds the views and the popup
 * menu, wires the listeners and the list adapter, then starts a location lookup alongside the
 * first data load. Requests go out through BusController and are answered asynchronously by the
 * handlers built in initHandlers, each of which is given this activity. A delayed RefreshTask on
 * refreshHandler drives periodic reloads, and a refreshTime above zero tells onPause and onResume
 * to stop and restart that timer.
 */
package belneza.com.cn.ui.bus.activity;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineQuery.SearchType;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.bus.adapter.NearBusTimeView;
import belneza.com.cn.ui.bus.adapter.RouteAdapter;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusRouteAndDirection;
import belneza.com.cn.ui.bus.http.query.SendBusWaitTime;
import belneza.com.cn.ui.bus.http.query.SendNearBusStationByRoute;
import belneza.com.cn.ui.bus.http.rawmodel.BusRouteStationModel;
import belneza.com.cn.ui.bus.http.rawmodel.BusStationModel;
import belneza.com.cn.ui.bus.http.response.ResponseBusRoadBlockLevel;
import belneza.com.cn.ui.bus.http.response.ResponseBusStation;
import belneza.com.cn.ui.bus.http.response.ResponseBusWaitTime;
import belneza.com.cn.ui.bus.http.response.ResponseNearBusStationByRoute;
import belneza.com.cn.ui.bus.http.response.ResponseRunbus;
import belneza.com.cn.ui.bus.model.BusNearStationByRouteModel;
import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.ui.activity.AppActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusRouteActivity extends AppActivity {
	private RelativeLayout mapLayout;
	private RelativeLayout refreshLayout;
	private RelativeLayout backTripLayout;
	private RelativeLayout locationLayout;
	private LinearLayout collectLayout;
	private LinearLayout shareLayout;
	private LinearLayout mistakeLayout;
	private SwitchCompat refreshSwitch;

	TextView locationNameText;
	TextView stationText;
	TextView refreshText;
	TextView runtimeText;
	ListView routeListView;
	private PopupWindow menuWindow;

	ImageView collectIcon;

	Context context;

	String lineName = "";
	String stationName = "";
	String lineId = "";
	/**
	 * Direction is kept as a string; "0" is the default, and onCreate falls back to it when the
	 * intent carries none.
	 */
	String direction = "0";
	String gaodeLineId = "";
	String originStation = "";
	String terminalStation = "";
	String selectedStation = "";

	boolean autoRefresh = true;
	boolean routeReady = true;
	boolean collected = false;
	/**
	 * Index into routeModel.l of the chosen station; selectStation leaves it unchanged when no
	 * name matches, so the previous choice is reused.
	 */
	int selectedIndex;
	int lastSelectedPosition = -1;
	/**
	 * Only compared with zero here: a positive value makes onPause stop and onResume restart the
	 * refresh timer, and toggleRefresh(false) resets it to 0.
	 */
	long refreshTime;

	RouteAdapter routeAdapter;
	NearBusTimeView nearBusView;

	Runnable refreshTask;
	/**
	 * Posts the RefreshTask and is also handed to RouteAdapter, so the list and the timer share
	 * this handler.
	 */
	Handler refreshHandler = new RefreshHandler(this);

	private Handler messageHandler = new MessageHandler(this);

	BusRouteListeners clickListeners;

	/**
	 * Packs a message code and an optional payload into a Message for messageHandler; a null obj
	 * leaves msg.obj unset.
	 */
	void sendMessage(int what, Object obj) {
		Message msg = new Message();
		msg.what = what;
		if(obj != null) {
			msg.obj = obj;
		}
		messageHandler.sendMessage(msg);
	}

	/**
	 * Turning refresh on schedules a new RefreshTask; turning it off cancels it, resets the label
	 * and zeroes refreshTime so pause and resume no longer restart it.
	 */
	void toggleRefresh(boolean enabled) {
		if(enabled) {
			startRefresh();
		}else {
			stopRefresh();
			refreshText.setText("刷新");
			refreshTime = 0;
		}	
	}

	/**
	 * Compares a map-service line with this screen's line after running normalizeName on both
	 * sides: the names must match, and a match at either end station is enough. Example: lineName
	 * "12路" and result "12" both give "12"; with differing origins but equal terminals the result
	 * is true.
	 */
	boolean matchesLine(BusLineItem bus){
		boolean busLineNameSame = normalizeName(bus.getBusLineName()).equals(normalizeName(lineName));
		boolean busOriginStation = normalizeName(bus.getOriginatingStation()).equals(normalizeName(this.originStation));
		boolean busTermialStation = normalizeName(bus.getTerminalStation()).equals(normalizeName(this.terminalStation));
		return (busLineNameSame && (busOriginStation || busTermialStation));
	}


	void sendMessageWhat(int what) {
		sendMessage(what, null);
	}

	/**
	 * The first call only inflates window_menu, keeps its collect, share and mistake views and
	 * builds the PopupWindow without showing it. Later calls toggle it: dismiss if showing,
	 * otherwise show it below v.
	 */
	void showMenu(View v){
		if(menuWindow != null && menuWindow.isShowing() ){
			menuWindow.dismiss();
		}else{
			if(menuWindow == null){
				View view = LayoutInflater.from(context).inflate(R.layout.window_menu, null);
				collectIcon = (ImageView) view.findViewById(R.id.route_iv_collect);
				collectLayout = (LinearLayout)view.findViewById(R.id.route_liner_collect);
				shareLayout = (LinearLayout)view.findViewById(R.id.route_liner_share);
				mistakeLayout = (LinearLayout)view.findViewById(R.id.route_liner_mistake);
				menuWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
				menuWindow.setTouchable(true);  
				menuWindow.setOutsideTouchable(true); 
				menuWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap) null));
			}else{
				menuWindow.update();
				menuWindow.showAsDropDown(v);//在v的正下方显示
			}
		}
	}


	/**
	 * Records the station id as selectedStation before sending the info/waitTime request; the
	 * reply goes to waitTimeHandler, so initHandlers must already have run.
	 */
	private void loadWaitTime(String stationId) {
		selectedStation = stationId;
		waitTimeQuery = new SendBusWaitTime(stationId, 3);
		BusController.getInstance().doHttpTask("info/waitTime", waitTimeQuery, this, waitTimeHandler);
	}

	/**
	 * Removes the span from the first "(" to the last ")" (the match is greedy), then every 路, 总站
	 * and 站, so names from the map service and the backend can be compared. Example: "B1路(体育中心总站)"
	 * becomes "B1路", then "B1".
	 */
	private String normalizeName(String name){
		String newName = name;
		Pattern pat = Pattern.compile("\\(.+\\)");
		Matcher matcher = pat.matcher(newName); //替换括号和括号里面的文字
		if(matcher.find()) {
			newName = matcher.replaceAll("");
		}
		newName = newName.replace("路", "");
		// 总站 has to go before 站; the other order would leave a stray 总, turning "火车总站" into "火车总"
		// instead of "火车".
		newName = newName.replace("总站", "");
		newName = newName.replace("站", "");
		return newName;
	}

	/**
	 * Does nothing until routeModel has arrived, and a null or empty name falls back to
	 * this.stationName. Matching is exact apart from case. Example: stations [A, B, C] and name
	 * "b" give selectedIndex 1, stationName "B" and a wait-time request for B's id. The size check
	 * guards the index only from above.
	 */
	final void selectStation(String stationName) {
		if(this.routeModel == null) {
			return;
		}
		if(stationName == null || stationName.equalsIgnoreCase("")) {
			stationName = this.stationName;
		}
		List<BusStationModel> stationList = routeModel.l;
		for(int i = 0; i < stationList.size(); i++) {
			if(stationName.equalsIgnoreCase(stationList.get(i).n)) {
				selectedIndex = i;
				break;
			}
		}
		if(stationList.size() > selectedIndex) {
			BusStationModel station = stationList.get(selectedIndex);
			this.stationName = station.n;
			loadWaitTime(station.i);
		}
	}

	BusLineQuery busLineQuery;
	BusLineResult busLineResult;
	/**
	 * Searches the map service by line name, at most 10 results per page; results arrive
	 * asynchronously on busLineSearchListener.
	 */
	public void searchBusLine(String newName) {
		busLineQuery = new BusLineQuery(newName, SearchType.BY_LINE_NAME, "020");// 第一个参数表示公交线路名，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
		busLineQuery.setPageSize(10);// 设置每页返回多少条数据
		BusLineSearch busLineSearch = new BusLineSearch(this, busLineQuery);// 初始化busLineSearch
		busLineSearch.setOnBusLineSearchListener(busLineSearchListener);// 设置数据返回的监听器
		busLineSearch.searchBusLineAsyn();// 开始搜索

	}

	private OnBusLineSearchListener busLineSearchListener = new BusRouteLineSearchListener(this);

	/**
	 * Built once in onCreate, before any request is sent, so it receives selectedIndex, routeModel
	 * and stationIds as they stand at that moment.
	 */
	private void setupListAdapter() {
		routeAdapter = new RouteAdapter(routeListView, this.context, refreshHandler, selectedIndex, null, routeModel, stationIds);
		routeListView.setAdapter(routeAdapter.getAdapter());
	}

	GsonHttpResponseHandler<ResponseBusStation> stationListHandler;
	GsonHttpResponseHandler<ResponseRunbus> runBusHandler;
	GsonHttpResponseHandler<ResponseBusRoadBlockLevel> roadBlockHandler;
	GsonHttpResponseHandler<ResponseBusWaitTime> waitTimeHandler;
	GsonHttpResponseHandler<ResponseNearBusStationByRoute> nearStationHandler;

	/**
	 * Each handler gets this activity and the response class to parse into; all of them must exist
	 * before loadRouteData or any other request is sent.
	 */
	private void initHandlers() {
		stationListHandler = new BusStationResponseHandler(this, ResponseBusStation.class);
		runBusHandler = new RunbusResponseHandler(this, ResponseRunbus.class);
		roadBlockHandler = new RoadBlockLevelResponseHandler(this, ResponseBusRoadBlockLevel.class);
		waitTimeHandler = new BusWaitTimeResponseHandler(this, ResponseBusWaitTime.class);
		nearStationHandler = new NearBusStationResponseHandler(this, ResponseNearBusStationByRoute.class);
	}

	/**
	 * Requests the road block level for the same line and direction, replacing routeQuery with a
	 * new request object.
	 */
	private void loadRoadBlock() {
		routeQuery = new SendBusRouteAndDirection(lineId,direction);
		BusController.getInstance().doHttpTask("roadBlockLevel/getByRouteAndDirection", routeQuery, this, roadBlockHandler);
	}

	/**
	 * The answer goes to clickListeners.collectionQueryCallback, so bindClickListeners must have
	 * run first.
	 */
	final void reportEvent() {
		CollectUtil.getInstance().queryCollection(this, clickListeners.collectionQueryCallback, "10002");
	}

	/**
	 * Shows the loading dialog, calls showNearBus with null data for the current station and
	 * refreshes the adapter, then sends two requests for lineId and direction: the station list,
	 * then the road block level.
	 */
	final void loadRouteData() {
		MessageDialog.getInstance().showLoading("加载中", this, null);
		nearBusView.showNearBus(selectedStation, null);
		routeAdapter.refresh();
		routeQuery = new SendBusRouteAndDirection(lineId,direction);
		BusController.getInstance().doHttpTask("routeStation/getByRouteIdAndDirection", routeQuery, this, stationListHandler);
		loadRoadBlock();
	}

	/**
	 * shareLayout, mistakeLayout and collectLayout come from the popup inflated in showMenu, so
	 * findViews must run first or these calls fail on null views.
	 */
	private void bindClickListeners() {
		clickListeners = new BusRouteListeners(this);
		backTripLayout.setOnClickListener(clickListeners.swapListener);
		refreshLayout.setOnClickListener(clickListeners.reloadListener);
		mapLayout.setOnClickListener(clickListeners.routeMapListener);
		locationLayout.setOnClickListener(clickListeners.locateListener);
		shareLayout.setOnClickListener(clickListeners.shareListener);
		mistakeLayout.setOnClickListener(clickListeners.underConstructionListener);
		collectLayout.setOnClickListener(clickListeners.favoriteListener);
		refreshIcon.setOnClickListener(clickListeners.refreshListener);
		refreshSwitch.setOnCheckedChangeListener(clickListeners.directionListener);
	}

	/**
	 * leftLayout, rightLayout, leftTitle and refreshIcon are inherited; onCreate calls
	 * initTitleBar before this method.
	 */
	private void findViews() {
		leftLayout.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.VISIBLE);
		leftTitle.setVisibility(View.VISIBLE);

		routeListView = (ListView) findView(R.id.route_lv_route);

		mapLayout = (RelativeLayout) findView(R.id.route_rela_map);
		backTripLayout = (RelativeLayout) findView(R.id.route_rela_backtrip);
		refreshLayout = (RelativeLayout) findView(R.id.route_rela_refresh);
		locationLayout = (RelativeLayout) findView(R.id.route_location);

		locationNameText = (TextView) findView(R.id.route_location_name);
		stationText = (TextView) findView(R.id.route_tv_station);
		refreshText = (TextView) findView(R.id.route_tab_tv_refresh);
		runtimeText = (TextView) findView(R.id.route_runtime);
		refreshSwitch= (SwitchCompat) findView(R.id.route_switch_refresh);
		refreshIcon.setImageResource(R.drawable.menu);
		refreshIcon.setVisibility(View.VISIBLE);
		// On this first call showMenu builds the popup without showing it, so its views exist when
		// bindClickListeners runs.
		showMenu(refreshIcon);

		nearBusView.findViews();
	}

	BusRouteStationModel routeModel;
	BusNearStationByRouteModel nearStationModel;
	List<Integer>stationIds;
	private SendBusWaitTime waitTimeQuery;
	SendBusRouteAndDirection routeQuery;

	/**
	 * Each start creates a new RefreshTask and posts it after 250 ms; stopRefresh removes only the
	 * task currently held in refreshTask.
	 */
	private void startRefresh() {
		refreshTask = new RefreshTask(this);
		refreshHandler.postDelayed(refreshTask, 250L);
	}

	/**
	 * Sends the line, the direction and the position AppLocation holds at call time; the reply
	 * goes to nearStationHandler.
	 */
	final void loadNearStations() {
		SendNearBusStationByRoute sendNearBusStaionByRoute = new SendNearBusStationByRoute();
		sendNearBusStaionByRoute.routeId = lineId;
		sendNearBusStaionByRoute.latitude = AppLocation.getLocation().getLatitude();
		sendNearBusStaionByRoute.longitude = AppLocation.getLocation().getLongitude();
		sendNearBusStaionByRoute.direction = direction;
		BusController.getInstance().doHttpTask("routeStation/getNearStationByRoute", sendNearBusStaionByRoute, this, nearStationHandler);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing cancels the pending task but keeps refreshTime, so onResume can tell that
		// refresh was on and restart it.
		if(refreshTime > 0) {
			stopRefresh();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(refreshTime > 0) {
			startRefresh();
		}
	}

	private void stopRefresh() {
		refreshHandler.removeCallbacks(refreshTask);
		refreshTask = null;
	}

	/**
	 * Order matters. context and nearBusView must exist before findViews, which inflates the
	 * menu with context and calls nearBusView.findViews. initHandlers must run before
	 * loadRouteData. Route data starts loading right away while location is still being
	 * determined.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bus_route);
		context = this;

		nearBusView = new NearBusTimeView(this);

		lineName = getIntent().getStringExtra("line_name");
		lineId = getIntent().getStringExtra("line_id");
		direction = getIntent().getStringExtra("line_direction");
		gaodeLineId = getIntent().getStringExtra("gaode_line_id");

		// getStringExtra returns null when the extra is absent; a null or empty direction falls
		// back to "0".
		if(TextUtils.isEmpty(direction)) {
			direction = "0";
		}
		initTitleBar();
		findViews();
		bindClickListeners();
		setupListAdapter();

		leftTitle.setText(lineName);
		initHandlers();

		MessageDialog.getInstance().showLoading("定位中", this, null);
		LocationHelper.create(this).start(new BusRouteMapReadyListener(this));
		loadRouteData();
	}

}
