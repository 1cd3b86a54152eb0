/*
 * Shows a map screen that searches for vacant taxis around a point and can list points of
 * interest. Coordinates are kept as decimal-degree strings in lngString and latString, filled in
 * onCreate from the last saved taxi record or by loadMyLocation from the device location.
 * emptyQuery and emptyRefresh start searches, and nearBySearch sends the strings with searchRadius
 * to one NearbySearcher, with newsCallback receiving the outcome. access$3300 renders
 * searchResults as markers and counts, while poiListShown, updateViewMode and onKeyDown decide
 * which panel is visible and what the back key closes.
 */
package xxt.com.cn.ui.taxi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import xxt.com.cn.basic.BasicMapActivity;
import xxt.com.cn.basic.LocationService;
import xxt.com.cn.basic.MapMarkerItem;
import xxt.com.cn.basic.util.AppInitializer;
import xxt.com.cn.map.NgeoPoint;
import xxt.com.cn.query.NearbySearcher;
import xxt.com.cn.query.NewsCallback;
import xxt.com.cn.query.model.Coordinate;
import xxt.com.cn.query.model.TaxiInfo;
import xxt.com.cn.ui.ColorPickListener;
import xxt.com.cn.ui.ColorPickerDialog;
import xxt.com.cn.ui.DialogListener;
import xxt.com.cn.ui.MessageDialog;

public class Taxi extends BasicMapActivity {

	/**
	 * The first option is the same text emptyQuery compares against to choose a search around the
	 * device location.
	 */
	static String[] wayOptions = new String[] { "我的位置", "历史地址" };
	ImageButton backButton;// 后退
	ListView resultListView;
	SimpleAdapter resultAdapter;
	private LinearLayout poiListLayout; // 兴趣点
	private Button showListButton; // 查看
	private LinearLayout resultLayout;//搜索结果布局
	TextView countText;//结果数量
	TextView rangeText;//搜索范围

	//对话框
	MessageDialog queryDialog;
	MessageDialog nearbyDialog;
	EditText searchEdit;

	NgeoPoint myLocation;
	private MessageDialog poiDialog;
	MessageDialog infoDialog;
	private ColorPickerDialog waySelectDialog;
	NgeoPoint collectedLocation;

	CollectStore collectStore;
	NearbySearcher nearbySearcher;

	private ImageButton startButton;
	private ImageButton prevButton;
	ImageButton zoomInButton;
	ImageButton zoomOutButton;
	ImageButton refreshButton;
	private ImageButton stopButton;
	private ImageButton nextButton;
	private ImageButton waySelectButton;
	private SlidingDrawer resultDrawer;

	/**
	 * In meters; access$3300 has labels only for 200, 500 and 1000, so any other value leaves the
	 * range text unchanged.
	 */
	int searchRadius = 1000;// 搜索半径
	int resultLimit = 3;

	List adapterData = new ArrayList();
	/**
	 * An empty lngString means no coordinates are known, which emptyQuery and emptyRefresh both
	 * test.
	 */
	String lngString = "";
	String latString = "";
	// 兴趣点	
	private List tempList = new ArrayList();

	/**
	 * Chooses between the POI list and the button that shows it; updateViewMode applies it to the
	 * views and onKeyDown reads it.
	 */
	boolean poiListShown = false;

	List searchResults = new ArrayList();
	List pendingResults = new ArrayList();
	List historyList = new ArrayList();

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2130903186);
		initMap();
		mapController.initControls();
		searchEdit = ((EditText) findViewById(2131165824));
		searchEdit.setFocusable(false);
		// 点击事件
		searchEdit.setOnTouchListener(touchListener);
		poiListLayout = ((LinearLayout) findViewById(2131165838));
		poiListLayout.setVisibility(View.GONE);
		// 读取收藏的地址，取最后一条记录
		String saved = AppInitializer.load(
				"esurfingcom.cn.basic.TaxiCollect");
		// Records are separated by ';' and fields by ','; only the last record is used, with field
		// 0 as the shown text, field 2 as longitude and field 3 as latitude. For example
		// "A,x,113.26,23.12;B,y,114.05,22.54" shows B, sets lngString to 114.05 and latString to
		// 22.54.
		if (!saved.equals("")) {
			searchEdit.setText(saved
					.split(";")[saved.split(";").length - 1]
					.split(",")[0].trim());
			lngString = saved.split(";")[saved.split(";").length - 1].split(",")[2];
			latString = saved.split(";")[saved.split(";").length - 1].split(",")[3];
			// NgeoPoint takes latitude first, so the two strings are passed in the reverse of
			// their stored order.
			collectedLocation = new NgeoPoint(Double.parseDouble(latString),
					Double.parseDouble(lngString));
		}
		showListButton = ((Button) findViewById(2131165840));
		resultLayout = ((LinearLayout) findViewById(2131165841));
		countText = ((TextView) findViewById(2131165843));
		showListButton.setVisibility(View.GONE);
		resultLayout.setVisibility(View.GONE);
		rangeText = ((TextView) findViewById(2131165842));
		backButton = ((ImageButton) findViewById(2131165826));
		resultDrawer = ((SlidingDrawer) findViewById(2131165825));
		resultDrawer.setOnDrawerOpenListener(drawerOpenListener);
		resultDrawer.setOnDrawerCloseListener(drawerCloseListener);
		startButton = ((ImageButton) findViewById(2131165834));
		prevButton = ((ImageButton) findViewById(2131165830));
		zoomInButton = ((ImageButton) findViewById(2131165835));
		zoomOutButton = ((ImageButton) findViewById(2131165836));
		refreshButton = ((ImageButton) findViewById(2131165837));
		stopButton = ((ImageButton) findViewById(2131165833));
		nextButton = ((ImageButton) findViewById(2131165831));
		waySelectButton = ((ImageButton) findViewById(2131165832));
		startButton.setOnClickListener(new DrawerButtonListener(this, (byte) 0));
		stopButton.setOnClickListener(new DrawerButtonListener(this, (byte) 0));
		
		prevButton.setOnClickListener(new PageButtonListener(this, (byte) 0));
		nextButton.setOnClickListener(new PageButtonListener(this, (byte) 0));
		// The listener fields used here are assigned by field initializers, which run when the
		// activity is constructed and before onCreate, so they are already non-null although
		// declared further down.
		waySelectButton.setOnClickListener(clickListener);
		
		resultListView = ((ListView) findViewById(2131165839));
		resultAdapter = new SimpleAdapter(this, adapterData,
				2130903192,
				new String[] { "name", "address" },//名称和地址
				new int[] { 2131165869,
				2131165870 });
		resultListView.setOnItemClickListener(itemClickListener);
		collectStore = new CollectStore(this, this.dialogHelper);
		collectStore.hide();
		collectStore.setCallback(this.taxiCallback);
		this.nearbySearcher = new NearbySearcher(this);
		this.mapController.tapOverlay.setListener(new MapTapListener(this));
		this.queryDialog = new MessageDialog(this, "提示信息", "");
		this.queryDialog.setPositiveButton("确定",
				this.confirmListener);
		this.queryDialog.setNegativeButton("取消",
				this.cancelListener);
		this.nearbyDialog = new MessageDialog(this,
				"提示信息",
				"是否搜索选中位置周边空载的士？");
		this.nearbyDialog.setPositiveButton("确定",
				this.nearbyConfirmListener);
		this.nearbyDialog.setNegativeButton("取消",
				this.nearbyDialog.closeListener);
	}

	// 搜索框触摸事件
	private View.OnTouchListener touchListener = new SearchTouchListener(this);

	/**
	 * Keeps the list and its show button mutually exclusive: exactly one of the two is visible
	 * after each call.
	 */
	final void updateViewMode() {
		// 布局位置 显示
		if (poiListShown) {
			poiListLayout.setVisibility(View.VISIBLE);
			showListButton.setVisibility(View.GONE);
		} else {
			poiListLayout.setVisibility(View.GONE);
			showListButton.setVisibility(View.VISIBLE);
		}
	}

	private void loadMyLocation() {

		NgeoPoint point = LocationService.LocationManager.getMyLocation();
		// Without a fix both strings are left empty, which emptyQuery reports.
		if (point == null) {
			latString = "";
			lngString = "";
			return;
		}
		// E6 integers become decimal-degree text, e.g. latitude 23129112 becomes "23.129112";
		// myLocation is replaced only when a fix exists.
		latString = Taxi.formatDistance(point.getLatitudeE6());// 纬度
		lngString = Taxi.formatDistance(point.getLongitudeE6());// 经度
		myLocation = point;
	}

	// 查询对话框的确定
	private DialogListener confirmListener = new QueryConfirmListener(this);

	// 查询对话框的取消
	private DialogListener cancelListener = new QueryCancelListener(this);

	// 周边搜索对话框的确定
	private DialogListener nearbyConfirmListener = new NearbyConfirmListener(this);

	// 方式选择按钮
	private View.OnClickListener clickListener = new WaySelectClickListener(this);

	private SlidingDrawer.OnDrawerOpenListener drawerOpenListener = new DrawerOpenListener(this);

	private SlidingDrawer.OnDrawerCloseListener drawerCloseListener = new DrawerCloseListener(
			this);

	// 结果列表的点击事件
	private AdapterView.OnItemClickListener itemClickListener = new ResultItemClickListener(this);
	// 周边搜索结果回调
	private NewsCallback newsCallback = new NearbySearchCallback(this);

	/**
	 * The dialog is built once and reused, and each call only replaces its message. Missing "name"
	 * or "address" entries print as "null", since StringBuffer appends a null String that way.
	 */
	protected final void showPoiInfo(HashMap info) {
		if (this.poiDialog == null) {
			this.poiDialog = new MessageDialog(this, "兴趣点信息",
					"");
			//附近的士
			this.poiDialog
			.setPositiveButton("附近的士",
					new NearbyTaxiListener(this));
			//关闭窗口
			this.poiDialog.setNegativeButton("关闭窗口",
					this.poiDialog.closeListener);
		}
		String name = (String) info.get("name");
		String address = (String) info.get("address");
		StringBuffer buffer = new StringBuffer();
		buffer.append("名称：").append(name).append("\n");
		buffer.append("地址：").append(address);
		this.poiDialog.setMessage(buffer.toString());
		this.poiDialog.show();
	}

	// 显示的士信息
	static void access$800(Taxi taxi, String plate, String company) {
		// Builds one info dialog per activity on first use, then rewrites its text on every call,
		// company line first and plate second.
		if (taxi.infoDialog == null) {
			taxi.infoDialog = new MessageDialog(taxi, "的士信息", "");
			taxi.infoDialog.setPositiveButton("关闭", taxi.infoDialog.closeListener);
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append("公司：").append(company).append("\n");
		buffer.append("车牌：").append(plate);
		taxi.infoDialog.setMessage(buffer.toString());
		taxi.infoDialog.show();
	}

	/**
	 * Refills historyList in place instead of replacing it, so anything holding that list sees the
	 * new entries; each entry must be a HashMap or the cast throws ClassCastException.
	 */
	protected final void loadHistory() {
		List list = this.collectStore.getHistory();
		this.historyList.clear();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			this.historyList.add((HashMap) it.next());
		}
	}

	public void emptyQuery(View view) {
		String word = this.searchEdit.getText().toString();
		// The save happens before the branch below, so in the my-location case it records the
		// coordinates held before loadMyLocation refreshes them.
		AppInitializer.save("esurfingcom.cn.ui.taxi.TaxiName",
				word + ";" + lngString + ";" + latString);
		
		// For the my-location option the search starts at once with a reset searcher; any other
		// text only asks for confirmation, and queryDialog's buttons carry on from there.
		if (word.equals("我的位置")) {
			beginSearch();
			loadMyLocation();
			if (lngString.equals("")) {
				showDialog("提示信息",
						"无法定位您当前的位置，请输入地址或从地图上选点");
			} else {
				this.nearbySearcher.reset();
				nearBySearch();
			}
		} else {
			resetSearch();
			this.queryDialog.setMessage("是否查询 “" + word + "” 附近的的士？");
			this.queryDialog.show();
		}
	}

	// 向服务器请求搜索
	final void nearBySearch() {
		// A request made while one runs is not queued; the user only sees the loading message.
		if (this.nearbySearcher.isRunning()) {
			showLoading("正在查询中，请稍等...");
			return;
		}
		// The area is "lng,lat" and the radius its decimal text, e.g. "113.264385,23.129112" and
		// "1000".
		this.nearbySearcher.setArea(lngString + "," + latString, String
				.valueOf(this.searchRadius));
		this.nearbySearcher.execute(this.newsCallback);
	}

	// 显示周边搜索结果
	static void access$3300(Taxi taxi) {
		if (taxi.searchRadius == 200) {
			taxi.rangeText.setText("200米范围空车 ");
		} else if (taxi.searchRadius == 500) {
			taxi.rangeText.setText("500米范围空车 ");
		} else if (taxi.searchRadius == 1000) {
			taxi.rangeText.setText("1公里范围空车 ");
		}
		if (taxi.searchResults.isEmpty()) {
			taxi.countText.setText("0");
		} else {
			taxi.countText.setText(String.valueOf(taxi.searchResults.size()));
		}
		// Markers are cleared first so each call shows only the current results. Each TaxiInfo
		// needs its point, start point and end point set, as all three are read without a null
		// check.
		taxi.mapController.markerOverlay.clear();
		List list = taxi.searchResults;
		List items = new ArrayList();
		for (TaxiInfo info : (List<TaxiInfo>) list) {
			MapMarkerItem item = new MapMarkerItem();
			item.name = info.getName();
			item.address = info.getAddress();
			item.description = info.getDescription();
			Coordinate point = info.getPoint();
			item.point = new NgeoPoint(point.getLatitude(), point.getLongitude());
			Coordinate startPoint = info.getStartPoint();
			item.startPoint = new NgeoPoint(startPoint.getLatitude(), startPoint.getLongitude());
			Coordinate endPoint = info.getEndPoint();
			item.endPoint = new NgeoPoint(endPoint.getLatitude(), endPoint.getLongitude());
			items.add(item);
		}
		taxi.mapController.markerOverlay.addMarkers(items, new TaxiMarkerListener(taxi), 1);
		// The range circle is only moved when there are results; it is centred on myLocation with
		// searchRadius as its radius.
		if (taxi.searchResults.size() > 0) {
			taxi.mapController.rangeOverlay.setCenter(taxi.myLocation);
			taxi.mapController.rangeOverlay.setRadius(taxi.searchRadius);
		}
	}

	public void emptyRefresh(View view) {
		beginSearch();
		// With coordinates already known, the searcher is refreshed and the same strings are
		// searched again; otherwise the device location is read and the searcher reset first.
		if (!lngString.equals("")) {
			this.nearbySearcher.refresh();
			nearBySearch();
		} else {
			// 我的位置
			loadMyLocation();
			this.nearbySearcher.reset();
			nearBySearch();
		}
	}

	// 打开时，隐藏查看兴趣点按钮
	final void beginSearch() {
		// The runnable runs later on the handler's thread, while the visibility change and the
		// clearing below take effect at once.
		this.handler.post(new BeginSearchRunnable(this));
		resultLayout.setVisibility(View.VISIBLE);
		this.searchResults.clear();
		this.pendingResults.clear();
		this.mapController.markerOverlay.clear();
	}

	final void resetSearch() {
		// Unlike beginSearch, this hides all three result views and empties the POI data, leaving
		// nothing shown until a new search.
		this.poiListShown = false;

		this.tempList.clear();
		this.adapterData.clear();
		this.handler.post(new ResetSearchRunnable(this));
		this.poiListLayout.setVisibility(View.GONE);
		this.showListButton.setVisibility(View.GONE);//查看隐藏
		this.resultLayout.setVisibility(View.GONE);
	}

	static void access$2800(Taxi taxi) {
		// Changes only the flag; the views follow only when updateViewMode is next called.
		taxi.poiListShown = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Cases: list shown and store hidden closes the list; store shown and list hidden hides
		// the store; neither shown, or both, finishes the activity. Repeated back events do
		// nothing but are still reported as handled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {// 返回键
			if ((this.poiListShown) && (!this.collectStore.isShowing())) {
				this.poiListShown = false;
				updateViewMode();
			} else if ((!this.poiListShown) && (this.collectStore.isShowing())) {
				this.collectStore.hide();
			} else {
				finish();
			}
		}
		// Back is reported as handled; other keys get their default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	// 展示数据列表
	public void showPoiListView(View view) {
		this.poiListShown = true;
		updateViewMode();
		this.resultLayout.setVisibility(View.GONE);
	}

	static String access$200(int distance) {
		return formatDistance(distance);
	}

	// 在倒数第六位数字前插入小数点
	private static String formatDistance(int distance) {
		// Works on the decimal text, sign included. Trace for 31234567: eight characters give a
		// nine-character result, the dot lands at index 2, digits 0 to 1 go before it and digits 2
		// to 7 after, giving "31.234567". Six characters give a leading dot, e.g. ".123456".
		char[] digits = String.valueOf(distance).toCharArray();
		char[] result = new char[digits.length + 1];
		for (int i = 0; i < result.length; i++) {
			if ((i <= result.length - 7) || (i >= result.length)) {
				if (i == result.length - 7) {
					result[i] = '.';
				} else {
					result[i] = digits[i];
				}
			} else {
				result[i] = digits[(i - 1)];
			}
		}
		return String.valueOf(result);
	}

	public void waySelect(View view) {
		// Built once with wayOptions and reused; the pick is handled by colorPickListener.
		if (this.waySelectDialog == null) {
			this.waySelectDialog = new ColorPickerDialog(this,
					"请选择",
					wayOptions, this.colorPickListener);
		}
		this.waySelectDialog.show();
	}

	private ColorPickListener colorPickListener = new WayPickListener(this);

	public void closeSearch(View view) {
		// The close is animated; drawerCloseListener is notified once the drawer has closed.
		this.resultDrawer.animateClose();
	}

	private TaxiCallback taxiCallback = new CollectCallback(this);
}
