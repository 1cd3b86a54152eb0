/*
 * Shows a single bus station on an AMap 2D map. onCreate takes the station name for the title and
 * an id from the "lineid" extra, sends that id as stationNameId to station/getByStationNameId, and
 * shows a loading dialog while locationHandler waits for the reply. addStationMarker places the
 * station icon at the given coordinates.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.AppLocation;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusStationLocation;
import belneza.com.cn.ui.bus.http.response.ResponseBusStationLocation;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.map.AMapBaseActivity;
import belneza.com.cn.ui.map.MyLocation;

/**
 * 公交站点地图
 */
public class BusStationMapActivity extends AMapBaseActivity {
	private RelativeLayout leftLayout;
	private TextView leftText;
	private RelativeLayout rightLayout;
	AMap aMap;
	private Context context;
	private BusStationMapListeners clickListeners;
	private String lineId = "";
	private String stationName = "";
	private MyLocation mapConfig = AppLocation.getLocation();
	/**
	 * Created when the field is initialised, with this activity and a type token; it receives the
	 * reply to the request sent in onCreate.
	 */
	private GsonHttpResponseHandler<ResponseBusStationLocation> locationHandler = new BusStationLocationHandler(this, new BusStationLocationTypeToken(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_busstationmap);
		stationName = getIntent().getStringExtra("station_name");
		lineId = getIntent().getStringExtra("lineid");
		initViews();
		leftText.setText(stationName);
		initMap(savedInstanceState);
		bindClickListeners();
		SendBusStationLocation location = new SendBusStationLocation();
		location.stationNameId = lineId;
		LoadingDialog.getInstance().show("", this, null);
		// Sent after initMap and bindClickListeners, so aMap and the marker listener are in place
		// when the reply arrives.
		BusController.getInstance().doHttpTask("station/getByStationNameId", location, this, locationHandler);
	}

	private void initMap(Bundle savedInstanceState) {
		context = this;
		mapView = (MapView) findViewById(R.id.tranmap_map);
		mapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		moveCameraToCurrent(aMap, 18);
	}

	/**
	 * The icon is anchored at its centre (0.5, 0.5), so the image sits over the point rather than
	 * above it. The station name goes into the snippet, and the marker cannot be dragged.
	 */
	final void addStationMarker(String passengerStationName, double dlong, double lat){
		MarkerOptions mo = new MarkerOptions();
		mo.anchor(0.5f, 0.5f).position(new LatLng(dlong, lat))
				.snippet(passengerStationName)
				.draggable(false).icon(BitmapDescriptorFactory
				.fromResource(R.drawable.station));
		aMap.addMarker(mo);
	}

	Handler mapHandler = new BusStationMapHandler(this);

	private void initViews() {
		leftLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		leftText = (TextView) findView(R.id.custom_txt_left_side);
		rightLayout = (RelativeLayout) findView(R.id.custom_rela_right_single);
		leftLayout.setVisibility(View.VISIBLE);
		leftText.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.GONE);
	}

	private void bindClickListeners() {
		clickListeners = new BusStationMapListeners(this);
		leftLayout.setOnClickListener(clickListeners.finishListener);
		// Needs aMap, so bindClickListeners must run after initMap.
		aMap.setOnMarkerClickListener(clickListeners.markerListener);
	}
}
