/*
 * Takes a plan from the intent and works out, from its bus steps, where the walking parts begin
 * and end. It then sets up a 2D map centred on the start at zoom 14 and leaves the drawing to
 * MapLoadedListener. The map view's lifecycle calls are forwarded from the activity's own.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.BusTranslateModel;
import belneza.com.cn.ui.ui.activity.AppActivity;

/**
 * A transfer plan ("plan_model") on the map: its buses, and dotted walks from the start to the
 * first station and from the last station to the end.
 */
public class BusTranslateMapActivity extends AppActivity {

	AMap aMap;
	BusPath busPath;
	LatLonPoint startPoint;
	LatLonPoint endPoint;
	LatLonPoint startWalkPoint;
	LatLonPoint endWalkPoint;
	private MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bustranslatemap);
		initTitleBar();
		leftTitle.setText("方案地图");
		leftLayout.setOnClickListener(new MapCloseClick(this));
		BusTranslateModel plan = getIntent().getParcelableExtra("plan_model");
		busPath = plan.buspath;
		startPoint = plan.StartLaLon;
		endPoint = plan.EndLaLon;
		startWalkPoint = startPoint;
		endWalkPoint = endPoint;
		// The first step that has bus lines sets the walk start to its first line's departure
		// station, because == compares references and stays true only until that first assignment.
		// Every such step overwrites the walk end, so the last bus step's arrival station wins.
		// With no bus step, both stay at the plan's start and end.
		for (BusStep step : busPath.getSteps()) {
			if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
				if (startWalkPoint == startPoint) {
					startWalkPoint = step.getBusLines().get(0).getDepartureBusStation().getLatLonPoint();
				}
				endWalkPoint = step.getBusLines().get(0).getArrivalBusStation().getLatLonPoint();
			}
		}
		mapView = (MapView) findView(R.id.plan_map);
		// The map view needs onCreate with the saved state before getMap is called.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()), 14));
		aMap.setOnMapLoadedListener(new MapLoadedListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		// On pause and destroy, the map view is told before super runs.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}
}
