/*
 * Lets the user set a start point and an end point for a bus trip, each as a display name plus x
 * and y coordinate strings, and then opens RealtimeBusTravel with them. Points come from the POI
 * search helper or the map. beginStartPick and beginEndPick raise flags that onPointSelected reads
 * to decide which field to fill; it then clears them, saves the point to history and brings the
 * main panel back. Each chosen endpoint is stored as name,x,y under the BusTransferA or
 * BusTransferB key and read back in onCreate. The Back key steps from the map or search views back
 * to the main panel before it finishes the screen.
 */
package xxt.com.cn.ui.bus;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xxt.com.cn.basic.BasicMapActivity;
import xxt.com.cn.basic.LocationListener;
import xxt.com.cn.basic.PoiSearchHelper;
import xxt.com.cn.basic.location.LocationManager;
import xxt.com.cn.basic.store.AppInitializer;
import xxt.com.cn.map.NgeoPoint;

public class BusTravel extends BasicMapActivity implements LocationListener {
	EditText startEdit, endEdit;
	/**
	 * An empty string means no coordinate yet; getRoute tests only the X values for this.
	 */
	String startX = "", startY = "", endX = "", endY = "";
	/**
	 * loadRecords fills this with the search history entries.
	 */
	List records = new ArrayList();
	RelativeLayout panel;
	PoiSearchHelper mapHelper;
	/**
	 * pickingStart and pickingEnd tell onPointSelected which endpoint the next chosen point fills.
	 */
	boolean pickingStart = false, pickingEnd = false, pendingPick = false,
			mapPicking = false;
	static String myLocationText = "我的位置";
	static String mapPointText = "地图上的点";
	/**
	 * These two choices are shown by startSelect and endSelect, with index 0 preselected.
	 */
	private String[] choiceLabels = new String[] { myLocationText, mapPointText };

	/**
	 * Gives package-level access to formatCoordinate.
	 */
	static String coordinateText(int coordinate) {
		return formatCoordinate(coordinate);
	}

	static void beginStartPick(BusTravel travel) {
		travel.pickingStart = true;
	}

	/**
	 * Keeps mainPanelShown in step with the panel's visibility, because onKeyDown decides from
	 * that flag whether Back closes the screen.
	 */
	static void hideMainPanel(BusTravel travel) {
		travel.mainPanelShown = false;
		travel.panel.setVisibility(View.GONE);
	}

	static void beginEndPick(BusTravel travel) {
		travel.pickingEnd = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903056);
		this.initMap();
		this.mapHelper = new PoiSearchHelper(this, this.dialogHelper);
		this.mapHelper.hide();
		this.mapHelper.setListener(this);
		this.panel = (RelativeLayout) this
				.findViewById(2131165306);
		// panel must be looked up before this call, since showMainPanel sets its visibility.
		this.showMainPanel();
		this.mapController.hide();
		this.startEdit = (EditText) this.findViewById(2131165310);
		this.startEdit.setOnTouchListener(this.startTouchListener);
		this.endEdit = (EditText) this.findViewById(2131165312);
		this.endEdit.setOnTouchListener(this.endTouchListener);
		String start = AppInitializer
				.readValue("esurfingcom.cn.ui.bus.BusTransferA");
		// The saved value is expected to be exactly name,x,y, as onPointSelected writes it, and is
		// split on commas into those three fields.
		if (start != null && !start.equals("")) {
			String[] sArr = start.split(",");
			this.startEdit.setText(sArr[0]);
			this.startEdit.setSelection(this.startEdit.length());
			this.startX = sArr[1];
			this.startY = sArr[2];
		}
		String end = AppInitializer
				.readValue("esurfingcom.cn.ui.bus.BusTransferB");
		if (end != null && !end.equals("")) {
			String[] eArr = end.split(",");
			this.endEdit.setText(eArr[0]);
			this.endEdit.setSelection(this.endEdit.length());
			this.endX = eArr[1];
			this.endY = eArr[2];
		}
	}

	public void startSelect(View view) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("请选择");
		dialogBuilder.setSingleChoiceItems(this.choiceLabels, 0,
				new StartChoiceListener(this));
		dialogBuilder.show();
	}

	public void endSelect(View view) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("请选择");
		dialogBuilder.setSingleChoiceItems(this.choiceLabels, 0,
				new EndChoiceListener(this));
		dialogBuilder.show();
	}

	/**
	 * Coordinates and trimmed names are swapped together, so each name stays with its point; the
	 * stored values are not touched.
	 */
	public void exchangeStation(View view) {
		String x = this.startX;
		String y = this.startY;
		this.startX = this.endX;
		this.startY = this.endY;
		this.endX = x;
		this.endY = y;
		String startName = this.startEdit.getText().toString().trim();
		String endName = this.endEdit.getText().toString().trim();
		this.startEdit.setText(endName);
		this.startEdit.setSelection(this.startEdit.length());
		this.endEdit.setText(startName);
		this.endEdit.setSelection(this.endEdit.length());
	}

	public void getRoute(View view) {
		// The test is on the literal label text. Both ends are filled from one location fix, so
		// start and end become equal and the same-place check below fires.
		if (this.startEdit.getText().toString().equals("我的位置")
				&& this.endEdit.getText().toString().equals("我的位置")) {
			NgeoPoint myLocation = LocationManager.getMyLocation();
			this.startY = formatCoordinate(myLocation.getY());
			this.startX = formatCoordinate(myLocation.getX());
			this.endY = formatCoordinate(myLocation.getY());
			this.endX = formatCoordinate(myLocation.getX());
		}
		// Whether a point is present is judged by its X string only.
		if (!this.startX.equals("") && this.endX.equals("")) {
			this.showDialog("提示信息", "查询无该终点,请重新输入终点");
		} else if (this.startX.equals("") && !this.endX.equals("")) {
			this.showDialog("提示信息", "查询无该起点,请重新输入起点");
		} else if (this.startX.equals("") && this.endX.equals("")) {
			this.showDialog("提示信息", "查询无该起点和终点,请重新输入起点和终点");
		} else if (this.startX.equals(this.endX) && this.startY.equals(this.endY)) {
			this.showDialog("提示信息", "起点和终点为同一地点，请重新输入起点或终点");
		} else {
			String[] keys = new String[] { "start", "end", "startX", "startY",
					"endX", "endY" };
			String[] values = new String[] { this.startEdit.getText()
					.toString(), this.endEdit.getText().toString(),
					this.startX, this.startY, this.endX, this.endY };
			// The six keys and values are passed in matching order.
			this.openActivityWithArrays(RealtimeBusTravel.class, keys, values);
		}
	}

	// 在整数坐标的末六位前插入小数点
	private static String formatCoordinate(int coordinate) {
		// Example: 121473701 gives a char array of 9 and a result of 10, with the dot at index 3,
		// so the output is "121.473701". Exactly six digits, such as 123456, gives ".123456". The
		// input needs at least six characters.
		char[] array = String.valueOf(coordinate).toCharArray();
		char[] result = new char[array.length + 1];
		for (int i = 0; i < result.length; i++) {
			// Positions after the dot read one index back, because the dot takes a slot.
			if (i > result.length - 7 && i < result.length) {
				result[i] = array[i - 1];
			} else if (i == result.length - 7) {
				result[i] = '.';
			} else {
				result[i] = array[i];
			}
		}
		return String.valueOf(result);
	}

	@Override
	public final void onPointSelected(final String name, final String address,
			final String x, final String y) {
		// The two flags are tested separately, so if both are set the same point fills both
		// fields.
		if (this.pickingStart) {
			this.pickingStart = false;
			this.startEdit.setText(name);
			this.startEdit.setSelection(this.startEdit.length());
			this.startX = x;
			this.startY = y;
			// Stored as name,x,y, the format that onCreate splits.
			AppInitializer.saveValue(
					"esurfingcom.cn.ui.bus.BusTransferA", name + ","
							+ this.startX + "," + this.startY);
		}
		if (this.pickingEnd) {
			this.pickingEnd = false;
			this.endEdit.setText(name);
			this.endEdit.setSelection(this.endEdit.length());
			this.endX = x;
			this.endY = y;
			AppInitializer.saveValue(
					"esurfingcom.cn.ui.bus.BusTransferB", name + ","
							+ this.endX + "," + this.endY);
		}
		this.mapHelper.hide();
		this.showMainPanel();
		this.logger.debug("坐标 " + x + "," + y);
		// Every selected point is added to the shared history, whichever field it filled.
		PoiSearchHelper.saveHistory(name, address, x, y);
	}

	/**
	 * Replaces records with the saved history; each entry must be a HashMap or the cast fails.
	 */
	protected final void loadRecords() {
		List historyList = PoiSearchHelper.loadHistory();
		this.records.clear();
		for (Object historyObject : historyList) {
			HashMap historyMap = (HashMap) historyObject;
			this.records.add(historyMap);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// Back closes the screen only from the main panel; from the map or the search view it
			// returns to the panel instead.
			if (this.mainPanelShown) {
				this.finish();
			} else if (this.mapController.isShowing()) {
				this.mapController.hide();
				this.showMainPanel();
			} else if (this.mapHelper.isShowing()) {
				this.mapHelper.hide();
				this.showMainPanel();
			}
		}
		// Back is always consumed; other keys get their default handling.
		return keyCode == android.view.KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * These initializers run when the instance is built, before onCreate attaches them to the
	 * fields.
	 */
	private View.OnTouchListener startTouchListener = new StartTouchListener(
			this);
	private View.OnTouchListener endTouchListener = new EndTouchListener(this);
	boolean mainPanelShown = true;

	final void showMainPanel() {
		this.mainPanelShown = true;
		this.panel.setVisibility(View.VISIBLE);
	}

	/**
	 * Taps on the map overlay go to a MapPointCallback bound to this activity.
	 */
	protected final void bindMapCallback() {
		this.mapController.tapOverlay.setListener(new MapPointCallback(this));
	}
}
