/*
 * Map-based destination picker. Location tracking starts with MapLocationListener, and camera
 * moves reach CameraChangeListener. Points go to queryNearbyStations for stations and to
 * GeocodeSearch for places; the answers come back to NeaberBusStationResponseHandler and
 * RegeocodeSearchListener. The boolean fields are flags shared with these listener classes, which
 * all hold this activity.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.StationAdapter;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendNeaberBusStation;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.map.MyLocation;
import belneza.com.cn.ui.ui.activity.AppActivity;

import java.util.Map;

/**
 * Picks the destination of the bus map on a map: the bus stations around the map's centre are
 * markers whose window sets the destination (answer 22: EXTRA_NAME, EXTRA_LAT, EXTRA_LON); the
 * places there (AMap's geocoding) are listed below.
 */
public class EndPositionMapActivity extends AppActivity {

	/**
	 * These are the extra keys of the answer; they are public so the caller can read the values
	 * back.
	 */
	public static final String EXTRA_NAME = "name";
	public static final String EXTRA_LAT = "lat";
	public static final String EXTRA_LON = "lon";

	Handler handler = new EndPositionMapHandler(this);
	boolean cameraFromLocate;
	boolean located;
	boolean myLocationPending = true;
	boolean skipRegeocode;
	RegeocodeQuery regeocodeQuery;
	GeocodeSearch geocodeSearch;
	Map<Marker, LatLng> markerPositions;
	LatLng currentLatLng;
	AMap map;
	Context context;
	StationAdapter stationAdapter;
	ListView stationList;
	EndPositionMapListeners listeners;
	String city;
	double lat;
	double lon;
	private MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_endposition_map);
		context = this;
		// This is built before the views below, because they take their listeners from it.
		listeners = new EndPositionMapListeners(this);
		((TextView) findView(R.id.custom_txt_left_side)).setText("选择目的地");
		findView(R.id.custom_rela_left).setOnClickListener(listeners.cancelListener);
		findView(R.id.position_tv_cancel).setOnClickListener(listeners.cancelListener);
		findView(R.id.position_tv_locate).setOnClickListener(listeners.locateListener);
		findView(R.id.position_tv_search).setOnClickListener(listeners.resetListener);
		stationList = (ListView) findView(R.id.position_lv);
		stationAdapter = new StationAdapter(stationList, this);
		stationList.setAdapter(stationAdapter);
		stationList.setOnItemClickListener(listeners.itemClickListener);
		mapView = (MapView) findView(R.id.position_map);
		// The map view's onCreate has to come before getMap and before any listener is set on the
		// map.
		mapView.onCreate(savedInstanceState);
		map = mapView.getMap();
		// Camera moves drive the station and place lookups, and info-window taps set the
		// destination.
		map.setOnCameraChangeListener(new CameraChangeListener(this));
		map.setOnInfoWindowClickListener(new InfoWindowClickListener(this));
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(new RegeocodeSearchListener(this));
		// Positioning starts only after the map, its listeners and the geocoder are ready.
		LocationHelper.create(this).start(new MapLocationListener(this));
	}

	/**
	 * Asks for the bus stations within 500 m of the point (the server works in map coordinates).
	 */
	void queryNearbyStations(LatLonPoint point) {
		MyLocation center = MyLocation.fromLatLonPoint(point);
		SendNeaberBusStation request = new SendNeaberBusStation();
		request.latitude = center.getLatitude();
		request.longitude = center.getLongitude();
		// The request carries only the converted latitude and longitude; the answer is parsed with
		// NeaberBusStationTypeToken.
		BusController.getInstance().doHttpTask("station/getByCoord", request, this,
				new NeaberBusStationResponseHandler(this, new NeaberBusStationTypeToken(this)));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		// On pause and destroy, the map view is told before super; on resume it is told after.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}
}
