/*
 * Shows one bus line on an AMap 2D map, with its running buses and the waiting time at a chosen
 * station. onCreate takes the line ids, the direction, a selected station index and a JSON station
 * list from the intent, then sets up the title views, the listeners, the map and the response
 * handlers. Once the map reports that it has loaded, BusRouteMapLoadedListener is called.
 * searchBusLine hands the map-service result to clickListeners.lineSearchListener, while
 * loadRunBus and loadSelectedWaitTime send backend requests answered by runBusHandler and
 * waitTimeHandler.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.overlay.BusLineOverlay;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineQuery.SearchType;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.gci.nutil.Logger;
import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.bus.adapter.NearBusTimeView;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusRouteAndDirection;
import belneza.com.cn.ui.bus.http.query.SendBusWaitTime;
import belneza.com.cn.ui.bus.http.rawmodel.BusRawModel;
import belneza.com.cn.ui.bus.http.rawmodel.BusRouteStationModel;
import belneza.com.cn.ui.bus.http.rawmodel.RunBusModel;
import belneza.com.cn.ui.bus.http.response.ResponseBusWaitTime;
import belneza.com.cn.ui.bus.http.response.ResponseRunbus;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.map.AMapBaseActivity;
import belneza.com.cn.ui.map.CoordTransform;
import belneza.com.cn.ui.map.MyLocation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 公交线路地图
 */
public class BusRouteMapActivity extends AMapBaseActivity {
	AMap aMap;
	Context context; //上下文
	private ImageView locationButton;//定位按钮
	boolean mapLoaded; //地图加载成功标示

	private String lineId = "";
	String gaodeLineId = "";
	private String direction = "0"; //线路方向
	private String lineName = ""; //线路名
	String selectedStation = "";
	int selectedPosition;

	private BusRouteMapListeners clickListeners;//界面监听
	NearBusTimeView nearBusView;

	GsonHttpResponseHandler<ResponseRunbus> runBusHandler; //提供车辆数据
	private GsonHttpResponseHandler<ResponseBusWaitTime> waitTimeHandler; //提供车辆预计时间

	private MyLocation mapConfig = AppLocation.getLocation();
	BusLineQuery busLineQuery;
	BusLineResult busLineResult;
	BusRouteStationModel routeModel;
	BusLineOverlay busLineOverlay;
	private SendBusRouteAndDirection routeQuery;
	private SendBusWaitTime waitTimeQuery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bus_routemap);

		lineName = getIntent().getStringExtra("line_name");
		lineId = getIntent().getStringExtra("line_id");
		selectedPosition = getIntent().getIntExtra("select_station", 0);
		gaodeLineId = getIntent().getStringExtra("gaode_line_id");
		direction = getIntent().getStringExtra("line_direction");
		// The station list arrives as JSON text in the intent and is parsed with the shared Gson
		// instance.
		routeModel = HttpConfig.gson.fromJson(getIntent().getStringExtra("RouteStationModels"), BusRouteStationModel.class);
		nearBusView = new NearBusTimeView(this); //最近站公交加载类
		initTitleBar();//头部
		setupViews();//初始化
		// Must come before initMap, which attaches clickListeners.markerClickListener and
		// zoomClickListener.
		bindClickListeners();//绑定监听
		leftTitle.setText(lineName);//路线名称
		initMap(savedInstanceState);//初始化地图
		initHandlers();
		// Registered after initHandlers, so the handlers exist by the time the map reports that it
		// has loaded.
		aMap.setOnMapLoadedListener(new BusRouteMapLoadedListener(this));
	}

	/**
	 * 初始化地图
	 */
	private void initMap(Bundle savedInstanceState) {
		// context is first set here; anything that needs it must run after initMap.
		context = this;
		mapView = (MapView) findViewById(R.id.map);
		locationButton = (ImageView) findViewById(R.id.imgLocation);
		mapView.onCreate(savedInstanceState);
		// The null check keeps an existing map object rather than fetching it again.
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		aMap.setOnMarkerClickListener(clickListeners.markerClickListener);
		locationButton.setOnClickListener(clickListeners.zoomClickListener);
		moveCameraToCurrent(aMap, 12);//定位
	}

	Handler mapHandler = new BusRouteMapHandler(this);

	/**
	 * Returns null when the reflection fails, including while busLineOverlay is still null,
	 * because Field.get on an instance field throws for a null target; callers must check for
	 * null.
	 */
	final ArrayList<Marker> getMarkers(){
		ArrayList<Marker> markers = null;
		try {
			//通过反射读取BusLineOverlay内部的标记列表
			Field field = BusLineOverlay.class.getDeclaredField("c");
			field.setAccessible(true);
			markers = (ArrayList<Marker>)field.get(busLineOverlay);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return markers;
	}

	/**
	 * One MarkerOptions is reused, and its position is set before each addMarker call. Both lists,
	 * bl and bbl, are handled the same way: entries missing lo or la are skipped. A value
	 * Double.valueOf cannot parse throws NumberFormatException, which is caught, so only that bus
	 * is lost. Longitude is passed to CoordTransform before latitude.
	 */
	void addBusMarkers(List<RunBusModel> buses) {
		MarkerOptions mo = new MarkerOptions();
		mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_bus)); //设置图标
		for(RunBusModel bus : buses) {
			List<BusRawModel> upBuses = bus.bl;
			List<BusRawModel> downBuses = bus.bbl;
			for(BusRawModel rawModel : upBuses) {
				if(TextUtils.isEmpty(rawModel.lo) ||
						TextUtils.isEmpty(rawModel.la)) {
					continue;
				}
				try {
					LatLng dl = CoordTransform.toRawCoordinate(Double.valueOf(rawModel.lo), Double.valueOf(rawModel.la));
					Logger.log("WTF", HttpConfig.gson.toJson(dl));
					mo.position(dl);
					Marker marker = aMap.addMarker(mo);//添加点
					marker.showInfoWindow();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			for (BusRawModel rawModel : downBuses) {
				if(TextUtils.isEmpty(rawModel.lo) ||
						TextUtils.isEmpty(rawModel.la)) {
					continue;
				}
				try {
					LatLng dl = CoordTransform.toRawCoordinate(Double.valueOf(rawModel.lo), Double.valueOf(rawModel.la));
					Logger.log("WTF", HttpConfig.gson.toJson(dl));
					mo.position(dl);
					Marker marker = aMap.addMarker(mo);
					marker.showInfoWindow();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * An empty id returns before the loading dialog is shown. The search is by line id, and its
	 * result goes to clickListeners.lineSearchListener, so bindClickListeners must have run.
	 */
	public void searchBusLine(String lineId) {
		if(TextUtils.isEmpty(lineId)) {
			return;
		}
		LoadingDialog.getInstance().show("加载地图数据中", this, null);
		busLineQuery = new BusLineQuery(lineId, SearchType.BY_LINE_ID, "020");
		BusLineSearch busLineSearch = new BusLineSearch(this, busLineQuery);// 初始化busLineSearch
		busLineSearch.setOnBusLineSearchListener(clickListeners.lineSearchListener);// 设置数据返回的监听器
		busLineSearch.searchBusLineAsyn();// 开始搜索
	}

	/**
	 * Asks the backend for the buses running on lineId in this direction; the reply is handled by
	 * runBusHandler.
	 */
	final void loadRunBus(){
		routeQuery = new SendBusRouteAndDirection(lineId,direction);
		BusController.getInstance().doHttpTask("runbus/getByRouteAndDirection", routeQuery, this, runBusHandler);
	}

	/**
	 * Stores the id of the station at selectedPosition in routeModel.l as selectedStation, then
	 * requests its waiting time. routeModel must have been parsed in onCreate, and an out-of-range
	 * position throws IndexOutOfBoundsException.
	 */
	final void loadSelectedWaitTime(int selectedPosition) {
		this.selectedStation = routeModel.l.get(this.selectedPosition).i;
		waitTimeQuery = new SendBusWaitTime(selectedStation, 3);
		BusController.getInstance().doHttpTask("info/waitTime", waitTimeQuery, this, waitTimeHandler);
	}

	private void setupViews() {
		leftLayout.setVisibility(View.VISIBLE);
		leftTitle.setVisibility(View.VISIBLE);
		refreshIcon.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.VISIBLE);
		// nearBusView is created in onCreate before setupViews runs, so this call has an object to
		// work on.
		nearBusView.findViews();
	}

	private void bindClickListeners() {
		clickListeners = new BusRouteMapListeners(this);
		refreshIcon.setOnClickListener(clickListeners.locateClickListener);
	}

	private void initHandlers() {
		runBusHandler = new RunbusHandler(this, ResponseRunbus.class);
		waitTimeHandler = new BusWaitTimeHandler(this, ResponseBusWaitTime.class);
	}
}
