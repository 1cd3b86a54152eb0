/*
 * Draws one water-bus route on a 2D map, as a polyline with start, stop and end markers, and adds
 * a marker for each boat reported on the route. onCreate reads the route from the intent, builds
 * the title bar, listeners, map and HTTP handlers, and then registers a MapLoadedListener.
 * loadMapData sends both requests through WaterController, the route map to MapResponseHandler and
 * the running boats to RunBusHandler. showMapData draws from the mapData field, and
 * showRunwaterList draws from the list it is given. Every raw coordinate passes through
 * CoordTransform.toMapCoordinate, with longitude first, before it is placed on the map.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.map.AMapBaseActivity;
import belneza.com.cn.ui.map.CoordTransform;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendWaterRouteAndDirection;
import belneza.com.cn.ui.water.http.rawmodel.RunWaterModel;
import belneza.com.cn.ui.water.http.rawmodel.WaterMapModel;
import belneza.com.cn.ui.water.http.rawmodel.WaterRawModel;
import belneza.com.cn.ui.water.http.response.ResponseRunwater;
import belneza.com.cn.ui.water.http.response.ResponseWaterMap;

import com.gci.nutil.Logger;

import java.util.List;

/**
 * 水巴线路地图
 */
public class WaterRouteMapActivity extends AMapBaseActivity {
    private ImageView locationButton;

    private String lineId = "";
    private String direction = "0";
    private String lineName = "";
    /**
     * Package-private and filled from outside this class; showMapData reads it and expects it to
     * be set first.
     */
    List<WaterMapModel> mapData;
    private int stationIndex;

    private MapListeners listeners;
    private Context context;
    private SendWaterRouteAndDirection routeQuery;
    private GsonHttpResponseHandler<ResponseRunwater> runHandler;
    private GsonHttpResponseHandler<ResponseWaterMap> mapHandler;
    AMap aMap;
    Handler handler = new MapHandler(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_water_routemap);
        lineName = getIntent().getStringExtra("line_name");
        lineId = getIntent().getStringExtra("line_id");
        stationIndex = getIntent().getIntExtra("select_station", 0);
        direction = getIntent().getStringExtra("line_direction");
        initTitleBar();
        showViews();
        // initListeners must come before initMap, because initMap attaches
        // listeners.markerClickListener and listeners.zoomClickListener.
        initListeners();
        leftTitle.setText(lineName);
        initMap(bundle);
        initHttpHandlers();
        // The map-loaded listener is registered last, after aMap and both HTTP handlers exist.
        aMap.setOnMapLoadedListener(new MapLoadedListener(this));
    }

    private void initMap(Bundle bundle) {

        context = this;
        mapView = (MapView) findViewById(R.id.map);
        locationButton = (ImageView) findViewById(R.id.imgLocation);
        mapView.onCreate(bundle);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMarkerClickListener(listeners.markerClickListener);
        locationButton.setOnClickListener(listeners.zoomClickListener);
        // The camera starts at zoom 12 around the current position, until showMapData refits it to
        // the route's bounds.
        moveCameraToCurrent(aMap, 12.0F);
    }

    void showRunwaterList(List<RunWaterModel> models) {
        // One MarkerOptions object is reused for every boat; addMarker reads the position set just
        // before it, so each marker lands at its own point.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.amap_water));
        for (RunWaterModel model : models) {
            List<WaterRawModel> models2 = model.bl;
            List<WaterRawModel> models3 = model.bbl;
            for (WaterRawModel rawModel : models2) {
                // Entries with a missing or empty coordinate are skipped rather than placed at a
                // default point.
                if (TextUtils.isEmpty(rawModel.lo) || TextUtils.isEmpty(rawModel.la)) {
                    continue;
                }
                try {
                    // Example: lo "113.3" and la "23.1" are parsed to 113.3 and 23.1 and passed in
                    // as (longitude, latitude) for conversion to map coordinates.
                    LatLng latLng = CoordTransform.toMapCoordinate(Double.valueOf(rawModel.lo), Double.valueOf(rawModel.la));
                    Logger.log("WTF", HttpConfig.gson.toJson(latLng));
                    markerOptions.position(latLng);
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.showInfoWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (WaterRawModel rawModel : models3) {
                if (TextUtils.isEmpty(rawModel.lo) || TextUtils.isEmpty(rawModel.la)) {
                    continue;
                }
                try {
                    LatLng latLng = CoordTransform.toMapCoordinate(Double.valueOf(rawModel.lo), Double.valueOf(rawModel.la));
                    Logger.log("WTF", HttpConfig.gson.toJson(latLng));
                    markerOptions.position(latLng);
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.showInfoWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void showViews() {
        leftLayout.setVisibility(View.VISIBLE);
        leftTitle.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
    }

    private void initListeners() {
        listeners = new MapListeners(this);
    }

    private void initHttpHandlers() {
        runHandler = new RunBusHandler(this, ResponseRunwater.class);
        mapHandler = new MapResponseHandler(this, ResponseWaterMap.class);
    }

    final void loadRouteMap() {
        // Each load builds a new query from lineId and direction, replacing routeQuery.
        routeQuery = new SendWaterRouteAndDirection(lineId, direction);
        WaterController.getInstance().doHttpTask("route/getMapByRouteID", routeQuery, this, mapHandler);
    }

    final void loadRunWater() {
        routeQuery = new SendWaterRouteAndDirection(this.lineId, this.direction);
        WaterController.getInstance().doHttpTask("runbus/getByRouteAndDirection", routeQuery, this, runHandler);
    }

    final void showMapData() {
        PolylineOptions polylineOptions = new PolylineOptions().color(getResources().getColor(R.color.Darkorange)).width(18);
        Marker historyMark = null;
        WaterMapModel map;
        LatLngBounds.Builder bulder = LatLngBounds.builder();
        LatLng point;
        // Every point joins the polyline and the bounds, but only points whose iss is "1" get a
        // station marker.
        for (int i = 0; i < mapData.size(); i++) {
            map = mapData.get(i);
            // 经纬度转换
            point = CoordTransform.toMapCoordinate(Double.valueOf(map.lng), Double.valueOf(map.lat));
            polylineOptions.add(point);
            bulder.include(point);

            // 站点标记：第一个为起点，其余为水巴图标
            if ("1".equals(map.iss)) {
                MarkerOptions mo = new MarkerOptions().position(point).title(map.sn);
                // The first flagged station gets the start icon anchored at its bottom centre, and
                // later ones get a boat icon centred on the point. historyMark always holds the
                // latest marker added.
                if (historyMark == null) {
                    mo.anchor(0.5f, 1);
                    mo.icon(BitmapDescriptorFactory.fromAsset("amap_start.png"));
                } else {
                    mo.anchor(0.5f, 0.5f);
                    mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_boat));
                }
                historyMark = aMap.addMarker(mo);
            }

        }
        // After the loop, the last flagged station is restyled as the end point. Example: with
        // three flagged stations the icons are start, boat and end; with only one flagged station,
        // that station ends up with the end icon.
        historyMark.setAnchor(0.5f, 1f);
        historyMark.setIcon(BitmapDescriptorFactory.fromAsset("amap_end.png"));
        aMap.addPolyline(polylineOptions);

        // The camera fits all route points, with 5 px of padding around them.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bulder.build(), 5));
    }

    /**
     * Loads the route's line and its boats once the map is ready.
     */
    void loadMapData() {
        loadRouteMap();
        loadRunWater();
    }
}
