/*
 * Lets the user pick a start point and an end point for a route, then hands both names and
 * coordinates to ParkingScheme. The end comes from intent extras, the start is picked through the
 * touch and selection listeners, and the x and y strings hold longitude and latitude. routeMode
 * and listMode track the current view, so back presses step out of route view or list view before
 * the activity closes.
 */
package xxt.com.cn.ui.park;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import xxt.com.cn.basic.BasicMapActivity;
import xxt.com.cn.basic.LocationListener;
import xxt.com.cn.basic.PoiSearchHelper;
import xxt.com.cn.ui.Logger;

public class ParkingRoute extends BasicMapActivity {
	static String myLocationLabel = "我的位置";
	static String mapPointLabel = "地图上的点";
	/**
	 * The same two options are offered by both the start and the end selection dialogs.
	 */
	private static String[] choices = { "我的位置", "在地图上选点" };
	String startX = "";
	String startY = "";
	String endX = "";
	String endY = "";
	List poiList = new ArrayList();
	boolean startSet = false;
	boolean endSet = false;
	boolean listMode = false;
	boolean routeMode = false;
	boolean startFromMap = false;
	boolean endFromMap = false;
	PoiSearchHelper mapHelper;
	EditText endInput;
	AutoCompleteTextView startInput;
	private String endName;
	RelativeLayout panel;
	View.OnTouchListener startTouch = new StartTouchListener(this);
	View.OnTouchListener endTouch = new EndTouchListener(this);
	LocationListener locationListener = new RoutePoiListener(this);

	// 在整数坐标的倒数第六位数字前插入小数点
	static String formatCoordinate(int value) {
		// Needs at least six digits, and the dot goes before the last six. For example, 121456789
		// gives a result of length 10 with the dot at index 3, so "121.456789"; 123456 gives
		// ".123456"; fewer digits read digits[-1] and throw.
		char[] digits = String.valueOf(value).toCharArray();
		char[] result = new char[digits.length + 1];
		for (int i = 0; i < result.length; i++) {
			// Positions after the dot take the digit one place to the left, because the dot has
			// used up a slot.
			if (i > result.length - 7 && i < result.length) {
				result[i] = digits[i - 1];
			} else if (i == result.length - 7) {
				result[i] = '.';
			} else {
				result[i] = digits[i];
			}
		}
		return String.valueOf(result);
	}

	static void markListMode(ParkingRoute route) {
		// Sets listMode, so the next back press resets the POI helper instead of finishing.
		route.listMode = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903155);
		initMap();

		mapController.resetMap();

		panel = (RelativeLayout) findViewById(2131165308);
		startInput = (AutoCompleteTextView) findViewById(2131165736);
		endInput = (EditText) findViewById(2131165737);

		startInput.setFocusable(false);
		endInput.setFocusable(false);
		// End coordinates come from extras: y from "latit" and x from "longi".
		endY = this.getExtra("latit"); 
		endX = this.getExtra("longi"); 
		endName = this.getExtra("name");
		endInput.setText(endName);
		endInput.setSelection(endInput.length());

		this.mapHelper = new PoiSearchHelper(this, this.dialogHelper);
		this.mapHelper.reset();
		this.mapHelper.setListener(locationListener);

		startInput.setOnTouchListener(startTouch);
		endInput.setOnTouchListener(endTouch);

		logger = new Logger("ParkingRouteLog");
	}

	protected final void loadPoiList() {
		List poiList = PoiSearchHelper.getPoiList();
		// Replaces poiList with a copy of the helper's current POI entries.
		this.poiList.clear();

		for (Iterator it = poiList.iterator(); it.hasNext();) {
			HashMap entry = (HashMap) it.next();
			this.poiList.add(entry);
		}
	}

	public void endSelect(View v) {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("请选择");
		b.setSingleChoiceItems(choices, 0, new EndSelectListener(this));
		b.show();
	}

	public void exchangeStation(View v) {
		// Swaps the coordinates and the two text fields together, so each name stays matched to
		// its point.
		String xOld = this.startX;
		String yOld = this.startY;

		this.startX = this.endX;
		this.startY = this.endY;

		this.endX = xOld;
		this.endY = yOld;


		String startName = this.startInput.getText().toString();
		String endName = this.endInput.getText().toString();

		this.startInput.setText(endName);
		this.startInput.setSelection(this.startInput.length());

		this.endInput.setText(startName);
		this.endInput.setSelection(this.endInput.length());
	}

	protected final void registerLocation() {
		this.mapController.locationService.addCallback(new RouteLocationCallback(this));
	}

	public void getRoute(View v) {
		// Checks run in order: empty text fields first, then missing coordinates, then identical
		// start and end. The first failure shows a dialog and returns. Coordinates are compared as
		// strings, so the same point written differently passes.
		if (startInput.getText().toString().trim().equals("")
				&& !endInput.getText().toString().trim().equals("")) {
			showDialog("提示信息", 
			"请输入起点");
			return;
		} 
		if (!startInput.getText().toString().trim().equals("")
				&& endInput.getText().toString().trim().equals("")) {
			showDialog("提示信息",
			"请输入终点");
			return;
		} 
		if (startInput.getText().toString().trim().equals("")
				&& endInput.getText().toString().trim().equals("")) {
			showDialog("提示信息",
			"请输入起点和终点");
			return;
		}
		if (startX.equals("") && !endX.equals("")) {
			showDialog("提示信息",
			"查询无该起点，请重新输入起点");
			return;
		} 
		if (!startX.equals("") && endX.equals("")) {
			showDialog("提示信息",
			"查询无该终点，请重新输入终点");
			return;
		}
		if (startX.equals("") && endX.equals("")) {
			showDialog("提示信息",
			"查询无该起点和终点，请重新输入起点和终点");
			return;
		}
		if (startX.equals(endX) && startY.equals(endY)) {
			showDialog("提示信息",
			"起点和终点为同一地点，请重新输入起点或终点");
			return;
		}
		// Both labels and all four coordinate strings travel to ParkingScheme as extras.
		Intent startIntent = new Intent(ParkingRoute.this, ParkingScheme.class);
		startIntent.putExtra("start",startInput.getText().toString());
		startIntent.putExtra("end", endInput.getText().toString());
		startIntent.putExtra("startX",startX);
		startIntent.putExtra("startY",startY);	
		startIntent.putExtra("endX",endX);
		startIntent.putExtra("endY",endY);

		startActivity(startIntent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 is KeyEvent.KEYCODE_BACK. Other keys and repeated back events are consumed without any
		// action.
		if ((keyCode != 4) || (event.getRepeatCount() != 0))
			return true;

		// Back leaves route view first, then list view. When both flags or neither is set, it
		// closes the activity.
		if ((this.routeMode) && (!this.listMode)) {
			this.routeMode = false;
			this.mapController.resetMap();
			this.panel.setVisibility(View.VISIBLE);
		} else if ((!this.routeMode) && (this.listMode)) {
			this.listMode = false;
			this.mapHelper.reset();
		} else {
			finish();
		}
		return true;
	}

	public void startSelect(View v) {
		AlertDialog.Builder b = new AlertDialog.Builder(ParkingRoute.this);
		b.setTitle("请选择");
		b.setSingleChoiceItems(choices, 0, new StartSelectListener(this));
		b.show();
	}
}
