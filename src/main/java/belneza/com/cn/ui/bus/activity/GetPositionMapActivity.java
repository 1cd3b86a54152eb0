/*
 * Hosts an AMap map view for choosing a point and keeps the state its listeners share: the
 * regeocode listener writes the full and short address, the coordinates and a count of completed
 * lookups, then shows the short address in addressText. onCreate builds the layout, wires the back
 * area, confirm and close buttons, creates the map from the saved state and starts a location
 * request whose callback gets this activity. The map view's lifecycle is forwarded from the
 * activity's resume, pause and destroy.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.ui.activity.AppActivity;

/**
 * Picks a point on the map, starting at the user's position; the address of the map's centre
 * (AMap's geocoding) names it. Answers 66 (name, position_lat, position_lon).
 */
public class GetPositionMapActivity extends AppActivity {

	TextView addressText;
	LatLonPoint point;
	RegeocodeQuery query;
	GeocodeSearch geocodeSearch;
	LatLng center;
	AMap map;
	/**
	 * These listeners are built during construction and get only this reference; views and map
	 * stay null until onCreate has run.
	 */
	AMap.OnCameraChangeListener cameraListener = new MapCameraChangeListener(this);
	LocationSource locationSource = new MapLocationSource(this);
	GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GetPositionMapRegeocodeListener(this);
	LocationHelper locationHelper;
	String formatAddress;
	String shortAddress;
	double latitude;
	double longitude;
	int searchCount;
	private MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_getposition_map);
		((TextView) findView(R.id.custom_txt_left_side)).setText("地图选点");
		findView(R.id.custom_rela_left).setOnClickListener(new GetPositionMapCloseClickListener(this));
		addressText = (TextView) findView(R.id.position_tv_address);
		findView(R.id.position_tv_confirm).setOnClickListener(new ConfirmClickListener(this));
		findView(R.id.position_tv_close).setOnClickListener(new GetPositionMapCloseClickListener(this));
		mapView = (MapView) findView(R.id.position_map);
		// The MapView has to receive onCreate with the saved state before getMap is called, so the
		// AMap instance exists.
		mapView.onCreate(savedInstanceState);
		map = mapView.getMap();
		// The helper made by create is used only to start the request and is not stored in
		// locationHelper.
		LocationHelper.create(this).start(new MapLocatedCallback(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		// The map view pauses before the activity does and is destroyed before it, the reverse of
		// the order in onResume.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}
}
