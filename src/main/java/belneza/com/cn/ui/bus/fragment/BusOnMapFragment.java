/*
 * Map screen that shows the area around the user, lists stations near a point under the map, and
 * holds a form for planning a bus trip to a chosen end point. onCreateView builds the view once:
 * it creates the MapView, then binds views, sets up the map and search services, restores or sets
 * the starting camera and wires listeners, in that order because setupMap needs the MapView and
 * later steps need aMap. Camera, info-window, geocode and route callbacks live in separate
 * listener classes that are given this fragment and read its package-private fields. Station
 * lookups go from requestStations to BusController, and replies return through
 * stationResponseHandler.
 */
package belneza.com.cn.ui.bus.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.RouteSearch;
import com.gci.nutil.Logger;
import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.bus.activity.EndPositionMapActivity;
import belneza.com.cn.ui.bus.adapter.MapStationAdapter;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendNeaberBusStation;
import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.map.MyLocation;

import java.util.Map;

/**
 * 地图模式
 */
@SuppressLint("NewApi")
public class BusOnMapFragment extends Fragment {

    /**
     * Set in onAttach by a cast, so the host must be a BaseActivity.
     */
    BaseActivity activity;
    private View rootView;

    //地图相关对象
    private MapView mapView;
    /**
     * Taken from mapView once in setupMap; onResume and onPause use it, so it must be set before
     * the first resume.
     */
    AMap aMap;
    /**
     * Reverse-geocoding service created in setupMap, with results delivered to geocodeListener.
     */
    GeocodeSearch geocodeSearch;
    RegeocodeQuery regeocodeQuery;
    private RouteSearch routeSearch;

    //UI 显示当前位置 展开列表 位置列表
    private ImageView locationButton;
    ImageView pushDownButton;
    ListView locationList;
    MapStationAdapter stationAdapter;

    // 当前的位置
    LatLng lastLocation;
    String currentName;
    // 搜索站点的中心点
    MyLocation centerPoint;
    int mode;

    //UI 换乘终点 搜索路线按钮
    TextView fromText, toText;
    RelativeLayout listLayout, locationLayout;
    private LinearLayout toLayout;
    TextView loadingText; // 加载中

    double locationLat;
    double locationLng;

    //终点名称和经纬度
    String endName;
    double routeEndLat;
    double routeEndLng;

    boolean panelShown = true;
    Map<Marker, LatLng> markerPositions;
    private ImageView searchButton; //搜索路线按钮

    private long lastClickTime = 0L;
    boolean flagD = false;
    boolean flagE = false;
    boolean located;
    boolean stationClicked;

    // 注册各种监听
    MapListenerHolder listeners;
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    Handler handler = new MapHandler(this);
    /**
     * The listeners are created along with the fragment, so setupMap can attach them and onResume
     * can reattach the camera listener.
     */
    private RouteSearch.OnRouteSearchListener routeSearchListener = new RouteSearchListener(this);
    private AMap.OnInfoWindowClickListener infoWindowListener = new InfoWindowListener(this);
    private GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeListener(this);
    private AMap.OnCameraChangeListener cameraListener = new CameraListener(this);

    @Override
    public void onAttach(Activity activity) {
        this.activity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fam_busmap, container, false);
            mapView = (MapView) rootView.findViewById(R.id.getposition_map);
            // The MapView gets its onCreate call with the saved state before setupMap calls
            // getMap.
            mapView.onCreate(savedInstanceState);
            bindViews();
            // 初始化地图
            setupMap(savedInstanceState);
            // 加载默认位置
            initLocation(savedInstanceState);
            bindListeners();
        }

        // A view can have only one parent, so a reused view is detached from its old container
        // before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onResume() {
        mapView.onResume();
        // Puts back the camera listener removed in onPause. On first resume it was already set in
        // setupMap.
        aMap.setOnCameraChangeListener(cameraListener);
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        // The camera listener is removed while the fragment is paused; onResume puts it back.
        aMap.setOnCameraChangeListener(null);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a known position is stored; when the key is absent, initLocation reads null and
        // leaves the camera where it is.
        if (lastLocation != null) {
            outState.putParcelable("aMap_Location", lastLocation);
        }
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * 绑定控件
     */
    private void bindViews() {
        // 绑定地图UI
        locationButton = (ImageView) rootView.findViewById(R.id.busmap_iv_location);


        pushDownButton = (ImageView) rootView.findViewById(R.id.busmap_iv_pushdown);
        locationList = (ListView) rootView.findViewById(R.id.busmap_lv_location);

        // 位置选择相关控件
        fromText = (TextView) rootView.findViewById(R.id.translate_tv_from);
        toLayout = (LinearLayout) rootView.findViewById(R.id.translate_liner_to);
        toText = (TextView) rootView.findViewById(R.id.translate_tv_to);

        //加载中提示
        loadingText = (TextView) rootView.findViewById(R.id.busmap_tv_loading);

        listLayout = (RelativeLayout) rootView.findViewById(R.id.busmap_rela_list);
        locationLayout = (RelativeLayout) rootView.findViewById(R.id.busmap_rela_location);

        // 搜索路线按钮
        searchButton = (ImageView) rootView.findViewById(R.id.translate_iv_search);

        // 适配器
        stationAdapter = new MapStationAdapter(locationList, activity);

        // 加载数据
        locationList.setAdapter(stationAdapter);
        locationList.setEmptyView(loadingText);

    }


    /**
     * 初始化地图
     */
    private void setupMap(Bundle savedInstanceState) {
        // getMap is called only once; a later setupMap call keeps the existing map object but
        // attaches new search services.
        if (aMap == null) {
            // 初始化地图对象
            aMap = mapView.getMap();
        }

        // 设置地图各种监听
        aMap.setOnCameraChangeListener(cameraListener);
        aMap.setOnInfoWindowClickListener(infoWindowListener);

        // 地图UI控制设置
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoPosition(2);

        // 逆地理编码
        geocodeSearch = new GeocodeSearch(activity);
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);

        // 公交路线
        routeSearch = new RouteSearch(activity);
        routeSearch.setRouteSearchListener(routeSearchListener);

    }


    /**
     * 请求获取附近站点
     */
    void requestStations(LatLonPoint point) {
        //显示提示文字
        loadingText.setText("正在搜索站点");

        // The point becomes centerPoint first, and the request takes its coordinates from
        // centerPoint rather than from the raw point.
        centerPoint = MyLocation.fromLatLonPoint(point);
        Logger.log("BusOnMapFragment", "偏移后:" + centerPoint.getLatitude());
        Logger.log("BusOnMapFragment", "偏移后:" + centerPoint.getLongitude());

        SendNeaberBusStation request = new SendNeaberBusStation();
        request.latitude = centerPoint.getLatitude();
        request.longitude = centerPoint.getLongitude();
        // Asks for stations within range 500 of centerPoint, with withLCheck set; the reply is
        // parsed by stationResponseHandler.
        request.range = 500;
        request.withLCheck = true;
        BusController.getInstance().doHttpTask("station/getFullStationByCoord",
                request, activity, stationResponseHandler);
    }


    /**
     * Although declared after requestStations, this field is initialized with the other fields
     * when the fragment is constructed, so it is ready before any request is sent.
     */
    private GsonHttpResponseHandler<ResponseNeaberBusStation> stationResponseHandler
            = new BusOnMapStationHandler(this, new MapStationCallback(this));


    /**
     * 绑定监听
     */
    private void bindListeners() {
        // 初始化回调
        listeners = new MapListenerHolder(this);
        // Runs after setupMap, so the map and both search services already exist when any of these
        // clicks arrive.
        locationButton.setOnClickListener(listeners.locateClick);
        pushDownButton.setOnClickListener(listeners.panelToggleClick);
        toLayout.setOnClickListener(listeners.endPositionClick);
        locationList.setOnItemClickListener(listeners.stationItemClick);
        searchButton.setOnClickListener(listeners.routeClick);
    }

    /**
     * 将地图移动到上次位置
     */
    private void initLocation(Bundle savedInstanceState) {
        // With saved state the camera goes back to the stored position; without it, the last fix
        // held by AppLocation is used, at zoom 16 either way. If neither gives a position, the
        // camera is left unchanged.
        if (savedInstanceState != null) {
            lastLocation = (LatLng) savedInstanceState.getParcelable("aMap_Location");
            if (lastLocation != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, 16));
            }
        } else {
            // 定位
            AMapLocation rawLocation = AppLocation.getInstance().getAmLocation();
            if (rawLocation != null) {
                Logger.log("BusOnMapFragment", "Default Location: Lat:" + rawLocation.getLatitude()
                        + " Lon:" + rawLocation.getLongitude());
                lastLocation = new LatLng(rawLocation.getLatitude(), rawLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, 16));
            }

        }
        // 获取到自己的位置 准备搜索站点
        LocationHelper.create(activity).start(new MapLocationListener(this));
    }

    /**
     * 开始公交线路搜索
     *
     * @param from 起点
     * @param to   终点
     */
    public void searchBusRoute(LatLonPoint from, LatLonPoint to) {
        // Both points must be non-null, since toString is called on each for the log.
        Logger.log("BusOnMapFragment: 开始线路搜索: ", "起点：" + from.toString() + " 终点: " + to.toString());

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
        // The city is fixed to "广州"; calculateBusRouteAsyn returns at once and delivers the result
        // to routeSearchListener.
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "广州", 1);
        routeSearch.calculateBusRouteAsyn(query);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 22 is accepted, and it needs a non-null data intent; any other code
        // keeps the previous end point and label.
        if (resultCode == 22) {
            endName = data.getStringExtra(EndPositionMapActivity.EXTRA_NAME);
            routeEndLat = data.getDoubleExtra(EndPositionMapActivity.EXTRA_LAT, 0);
            routeEndLng = data.getDoubleExtra(EndPositionMapActivity.EXTRA_LON, 0);
            toText.setText(endName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 结束地图相关页面
     */
    @Override
    public void onDestroy() {
        // The MapView is released before the fragment's own onDestroy runs.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }


}
