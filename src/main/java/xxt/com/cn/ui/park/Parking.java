/*
 * Parking-lot search screen with three tabs: a nearby search around a typed place or the current
 * location, a search by park name, and a Wi-Fi station search. Results are shown from listItems as
 * a ListView through showParkList and from nearbyPoints as map markers through refreshMarkers. The
 * full-park toggle moves rows and markers between these live collections and the
 * hiddenItems/removedItems pair, and clearResults empties all of them together. Static helpers
 * that take a Parking give the separate listener classes package-level access to its fields and
 * private methods.
 */
package xxt.com.cn.ui.park;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xxt.com.cn.basic.BasicMapActivity;
import xxt.com.cn.basic.LocationListener;
import xxt.com.cn.basic.ParkPoint;
import xxt.com.cn.basic.PoiSearchHelper;
import xxt.com.cn.basic.app.AppInitializer;
import xxt.com.cn.basic.location.LocationManager;
import xxt.com.cn.map.NgeoPoint;
import xxt.com.cn.net.NewsCallback;
import xxt.com.cn.net.ParkSearch;
import xxt.com.cn.net.WifiStationSearch;
import xxt.com.cn.net.model.StationInfo;
import xxt.com.cn.ui.MessageDialog;

public class Parking extends BasicMapActivity implements AdapterView.OnItemClickListener
{
	int pageIndex;
	String startX = "";
	String startY = "";
	/**
	 * Static, so the value is shared by every Parking instance. It is sent to the nearby search
	 * and is also the zoom radius used in refreshMarkers and onCreate.
	 */
	static int searchRadius = 1000;
	private ListView resultList;
	private Button btnNear;
	private Button btnSearch;
	private Button btnWifi;
	private ImageView toggleIcon;
	private RelativeLayout panelResult;
	private RelativeLayout panelNear;
	private RelativeLayout panelSearch;
	private RelativeLayout panelWifi;
	private EditText nameInput;

	private boolean isOn = true;
	/**
	 * Rows taken out of listItems while full parks are hidden. They are appended back at the end
	 * when the toggle is turned off again.
	 */
	private List hiddenItems = new ArrayList();
	/**
	 * Map points taken out of nearbyPoints alongside hiddenItems, matched by park name, and
	 * restored together with them.
	 */
	private List removedItems = new ArrayList();
	MessageDialog confirmDialog;
	/**
	 * Set from the launching intent in onCreate or from the tapped row in onItemClick.
	 */
	ListViewItem selectedItem = null;
	WifiStationSearch wifiSearch;
	RelativeLayout panelMap;
	RelativeLayout panelList;
	AutoCompleteTextView poiInput;
	private SeekBar.OnSeekBarChangeListener seekBarListener = new RadiusSeekBarListener(this);

	private SeekBar radiusSeekBar;
	List listItems = new ArrayList();
	ParkSearch searchTask;
	MessageDialog detailDialog;
	String[] resultTexts;
	List resultPoints = new ArrayList();
	/**
	 * Lines of the form "name：value"; buildDetailRows turns them into detailRows for the station
	 * dialog.
	 */
	String[] detailLines = new String[0];
	List detailRows = new ArrayList();

	/**
	 * Rebinds the list to the given rows on every call, but the ListView is looked up and
	 * configured only on the first call. Only the name and spaces-left keys are shown in each row.
	 */
	private void showParkList(List listItems) {
		SimpleAdapter adapter = new SimpleAdapter(this, listItems,
				2130903153, new String[] {
						"parkStopName", "parkStopSpaceLeft" }, new int[] {
						2131165246,  2131165248 });
		
		Drawable d = getResources().getDrawable(
				2130837736);
		if (resultList == null)
		{
			resultList =  (ListView) findViewById(2131165716);
			resultList.setSelector(d);
			resultList.setCacheColorHint(0);
			resultList.setOnItemClickListener(this);
		}
		resultList.setAdapter(adapter);
	}

	/**
	 * Needs detailRows filled first by buildDetailRows. A new dialog, titled with the station
	 * name, is built on every call.
	 */
	static void showStationDetail(Parking parking, StationInfo info) {
		parking.detailDialog = new MessageDialog(parking, info.getName(), "");
		parking.detailDialog.setCloseButton("关闭窗口", parking.detailDialog.closeListener);
		parking.detailDialog.setItems(parking.detailRows);
		parking.detailDialog.showList();
	}

	/**
	 * Rebuilds a ListViewItem from the row map at this position in the current adapter. Because of
	 * that, the position counts rows as displayed, which is after any full parks are hidden.
	 * Missing keys give null fields.
	 */
	private ListViewItem getItemAt(int position) {
		ListViewItem res = new ListViewItem();

		Map entry = (Map) this.resultList.getAdapter().getItem(position);

		res.setParkName((String) entry.get("parkStopName"));
		res.setSpaceCount((String) entry.get("parkStopLeft"));
		res.setAddress((String) entry.get("parkStopAddr"));
		res.setParkType((String) entry.get("parkStopType"));
		res.setChargeStandard((String) entry.get("parkStopFeeStandard"));
		res.setPhone((String) entry.get("parkStopTel"));
		res.setExtraInfo((String) entry.get("parkID"));// 停车场ID

		// Latitude is passed first, longitude second.
		res.setCoordinates((String) entry.get("parkStopLatitude"),
				(String) entry.get("parkStopLongitude"));

		return res;
	}

	/**
	 * Gives code outside the class package-level access to the private getItemAt.
	 */
	static ListViewItem itemAt(Parking parking, int position) {
		return parking.getItemAt(position);
	}

	static void openDetail(Parking parking, ListViewItem item) {
		Intent intent = new Intent();
		intent.putExtra("listItem", item);
		intent.setClass(parking, ParkFavorDetial.class);
		parking.startActivity(intent);
	}

	static void showList(Parking parking, List list) {
		parking.showParkList(list);
	}

	// 将“名称：内容”形式的信息拆分为左右两列
	static void buildDetailRows(Parking parking) {
		// Every line must contain the full-width colon "："; without it indexOf returns -1 and
		// substring throws. Only the first colon splits, e.g. "电话：123：4" gives left "电话" and right
		// "123：4".
		parking.detailRows.clear();
		for (int i = 0; i < parking.detailLines.length; i++) {
			HashMap row = new HashMap();
			row.put("itemLeft", parking.detailLines[i].substring(0, parking.detailLines[i].indexOf("：")).trim());
			row.put("itemRight", parking.detailLines[i].substring(parking.detailLines[i].indexOf("：") + 1).trim());
			parking.detailRows.add(row);
		}
	}

	/**
	 * The dialog is created once and reused on later calls, so its confirm listener stays bound to
	 * this activity.
	 */
	static void showNearbyConfirm(Parking parking) {
		if (parking.confirmDialog == null) {
			parking.confirmDialog = new MessageDialog(parking, "提示信息",
					"是否查询选中位置的周边停车场？");
			parking.confirmDialog.setConfirmButton("确定", new NearbyConfirmListener(parking));
			parking.confirmDialog.setCancelButton("取消", parking.confirmDialog.closeListener);
		}
		parking.confirmDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903152);

		nameInput = (EditText) this.findViewById(2131165705);
		btnSearch = (Button) this.findViewById(2131165702);
		btnNear = (Button) this.findViewById(2131165701);
		poiInput = (AutoCompleteTextView) this.findViewById(2131165707);

		// 进入页面时显示附近搜索界面
		btnNear.setSelected(true);
		btnNear.setFocusable(true);
		btnNear.setTextColor(Color.WHITE);
		// Restores the park name saved by parkingSearch.
		String parkName = AppInitializer.getValue("esurfingcom.cn.ui.park.ParkName");
		nameInput.setText(parkName);
		nameInput.setSelection(nameInput.length());
		String poiNameInputStr = AppInitializer
				.getValue("esurfingcom.cn.ui.park.ParkPoiName");

		// The stored POI string is split on commas into name, x and y. It must have at least three
		// parts or the index reads below throw.
		if (poiNameInputStr != null && !poiNameInputStr.equals("")) {
			String[] poi_nameStrings = poiNameInputStr.split(",");
			String poiName = poi_nameStrings[0];
			poiInput.setText(poiName);
			poiInput.setSelection(poiInput.length());
			startX = poi_nameStrings[1];
			startY = poi_nameStrings[2];

		}

		initMap();
		mapController.mapView.refresh();

		panelSearch = (RelativeLayout) findViewById(2131165306);
		panelNear = (RelativeLayout) findViewById(2131165706);
		panelMap = (RelativeLayout) findViewById(2131165699);

		panelList = (RelativeLayout) findViewById(2131165715);

		panelWifi = (RelativeLayout) findViewById(2131165708);
		btnWifi = (Button) findViewById(2131165703);

		panelResult = (RelativeLayout) findViewById(2131165691);

		panelSearch.setVisibility(View.VISIBLE);
		mapController.restoreView();
		panelNear.setVisibility(View.GONE);
		panelWifi.setVisibility(View.GONE);
		toggleIcon = (ImageView) findViewById(2131165710);
		radiusSeekBar = (SeekBar) findViewById(2131165714);
		radiusSeekBar.setOnSeekBarChangeListener(seekBarListener);
		mapHelper = new PoiSearchHelper(this, dialogHelper);

		mapHelper.reset();
		mapHelper.setListener(mapListener);
		// poiInput cannot take focus; touches on it go to touchListener instead.
		poiInput.setFocusable(false);

		poiInput.setOnTouchListener(touchListener);

		mapController.locationService.addCallback(new ParkingLocationCallback(this));

		hideKeyboard(nameInput.getWindowToken());
		// Switches to the nearby tab, which hides panelSearch again even though it was made
		// visible above, and clears any markers.
		selectNear(null);

		Intent intent = getIntent();
		if (intent != null) {
			selectedItem = (ListViewItem) intent.getParcelableExtra("listItem");
		}
		// When the activity is opened with a park, that park alone is drawn as a marker and the
		// map is centred on it. Its latitude and longitude strings must parse as doubles.
		if (selectedItem != null) {
			NgeoPoint p = new NgeoPoint(Double.parseDouble(selectedItem.getLatitude()),
					Double.parseDouble(selectedItem.getLongitude()));
			ParkPoint point = new ParkPoint();
			point.location = p;

			nearbyPoints.clear();
			nearbyPoints.add(point);

			mapController.overlay.setPoints(nearbyPoints, new SelectedParkPopupCreator(this), 2);
			if (nearbyPoints.size() > 0) {
				mapController.mapView.setCenter(p);
				mapController.mapView.zoomToRadius(searchRadius);
			}
		}
	}
	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// The same position indexes both the list row and the overlay item, so the markers must be
		// in the same order as the rows.
		selectedItem = getItemAt(position);

		this.mapController.overlay.selectItem(position);
		ListViewItem lstItem = this.selectedItem;
		Intent intent = new Intent();
		intent.putExtra("listItem", lstItem);
		intent.setClass(Parking.this, ParkFavorDetial.class);
		startActivity(intent);
	}

	public void parkingSearch(View v) {
		String name = null;

		if (!checkSearchInput(this.nameInput))
			return;

		name = this.nameInput.getText().toString().trim();
		// Saved so onCreate can refill the name field next time.
		AppInitializer.putValue("esurfingcom.cn.ui.park.ParkName", name);

		// The old list, markers and hidden items are dropped before the new query.
		clearResults();

		this.searchTask = new ParkSearch(this);

		// A ParkSearch is created fresh on each call. If it reports running, only a wait message
		// is shown and no query starts.
		if (this.searchTask.isRunning())
			showLoading("正在查询中，请稍等...");
		else {
			this.searchTask.setKeyword(name);
			this.searchTask.start(this.poiCallback);
		}
	}

	public void selectNear(View v)// 附近搜索
	{

		// Clears the markers and shows the result panel. Text colour -1 equals Color.WHITE and
		// marks the active tab, while the other tabs turn black.
		this.panelSearch.setVisibility(View.GONE);
		mapController.restoreView();
		mapController.clearMarkers();
		this.panelNear.setVisibility(View.VISIBLE);
		this.panelWifi.setVisibility(View.GONE);
		this.panelResult.setVisibility(View.VISIBLE);

		this.btnSearch.setSelected(false);
		this.btnNear.setSelected(true);
		this.btnWifi.setSelected(false);
		btnNear.setTextColor(-1);
		btnSearch.setTextColor(Color.BLACK);
		btnWifi.setTextColor(Color.BLACK);
	}

	public void selectPsearch(View v) {
		this.panelSearch.setVisibility(View.VISIBLE);

		this.panelNear.setVisibility(View.GONE);
		this.panelWifi.setVisibility(View.GONE);
		panelResult.setVisibility(View.VISIBLE);
		mapController.restoreView();
		mapController.clearMarkers();
		this.btnSearch.setSelected(true);
		this.btnNear.setSelected(false);
		this.btnWifi.setSelected(false);
		btnNear.setTextColor(Color.BLACK);
		btnSearch.setTextColor(-1);
		btnWifi.setTextColor(Color.BLACK);

	}

	public void selectWaiFu(View v) {

		// A new WifiStationSearch is built each time this tab is chosen; prepare runs before
		// start.
		wifiSearch = new WifiStationSearch(this);

		this.panelSearch.setVisibility(View.GONE);
		mapController.resetMap();
		this.panelNear.setVisibility(View.GONE);
		this.panelSearch.setVisibility(View.GONE);

		this.panelWifi.setVisibility(View.VISIBLE);
		btnNear.setTextColor(Color.BLACK);
		btnSearch.setTextColor(Color.BLACK);
		btnWifi.setTextColor(-1);
		this.panelResult.setVisibility(View.GONE);
		this.btnSearch.setSelected(false);
		this.btnNear.setSelected(false);
		this.btnWifi.setSelected(true);

		this.wifiSearch.prepare();
		this.wifiSearch.start(this.wifiCallback);
	}

	public void ChanggeState(View v)// 隐藏无剩余车位的停车场
	{

		// Does nothing until there are results. isOn true means every park is shown; each tap
		// flips it and swaps the icon.
		if (listItems.size() > 0) {
			if (isOn) {
				toggleIcon.setImageDrawable(getResources().getDrawable(
						2130838043));
				isOn = false;
				// 除去响应的数据
				if (listItems != null && listItems.size() > 0) {
					for (int i = 0; i < listItems.size(); i++) {
						Map map = (Map) listItems.get(i);

						// A park counts as full when its "parkStopLeft" value is the string "0"; a
						// row without that key throws here.
						if (((String) map.get("parkStopLeft")).equals("0")) {
							hiddenItems.add(map);
						}
					}
					listItems.removeAll(hiddenItems);
					showParkList(listItems);
				}

				// Map points are matched to hidden rows by name. j-- keeps the loop from skipping
				// the element that slides into slot j after a removal: with points [A,B,C] and A
				// and B both full, removing A at j=0 moves B to slot 0, and j-- makes the next
				// pass test B.
				if (nearbyPoints != null && nearbyPoints.size() > 0) {
					for (int i = 0; i < hiddenItems.size(); i++) {
						for (int j = 0; j < nearbyPoints.size(); j++) {
							if (((String) ((Map) hiddenItems.get(i))
									.get("parkStopName"))
									.equals(((ParkPoint) nearbyPoints.get(j)).name)) {
								removedItems.add((ParkPoint) nearbyPoints
										.get(j));
								nearbyPoints.remove(j);
								j--;
							}
						}
					}
					// If every point was full, the markers are cleared instead of redrawn.
					if (nearbyPoints != null && nearbyPoints.size() != 0) {
						refreshMarkers();
					} else {
						mapController.clearMarkers();

					}
				}

			} else {
				toggleIcon.setImageDrawable(getResources().getDrawable(
						2130838044));
				isOn = true;
				// 重新组合数据
				if (hiddenItems != null && hiddenItems.size() > 0) {
					listItems.addAll(hiddenItems);
					hiddenItems.clear();
					showParkList(listItems);
				}
				if (removedItems != null && removedItems.size() > 0) {
					nearbyPoints.addAll(removedItems);
					removedItems.clear();
					refreshMarkers();
				}
			}
		}
	}

	public void ShowList(View v) {
		panelMap.setVisibility(View.GONE);
		panelList.setVisibility(View.VISIBLE);
	}
	public void showMap(View v) {
		panelMap.setVisibility(View.VISIBLE);
		panelList.setVisibility(View.GONE);
	}

	/**
	 * The centre is sent as "startX,startY" together with searchRadius. As in parkingSearch, a
	 * task that reports running only shows a wait message.
	 */
	final void startNearSearch() {
		searchTask = new ParkSearch(this);

		if (searchTask.isRunning()) {
			showLoading("正在查询中，请稍等...");
		} else {
			searchTask
					.setNearbyParams(startX + "," + startY,
							searchRadius);
			searchTask.start(searchCallback);
		}
	}

	/**
	 * Points, list, overlay and the hidden full parks are emptied together so they stay in step;
	 * the toggle goes back to showing every park.
	 */
	final void clearResults() {
		nearbyPoints.clear();
		hiddenItems.clear();
		removedItems.clear();
		isOn = true;
		toggleIcon.setImageDrawable(getResources().getDrawable(2130838044));

		showParkList(new ArrayList());

		mapController.overlay.clear();
	}

	/**
	 * Redraws all nearbyPoints and centres on currentPoint, the search centre, rather than on any
	 * one marker.
	 */
	final void refreshMarkers() {
		mapController.overlay.setPoints(nearbyPoints,
				new ParkPopupCreator(this), 2);

		if (nearbyPoints.size() > 0) {
			mapController.mapView.setCenter(currentPoint);
			mapController.mapView.zoomToRadius(searchRadius);
		}
	}

	/**
	 * ParkPoint markers for the current results; ChanggeState moves the full ones to removedItems.
	 */
	List nearbyPoints = new ArrayList();
	/**
	 * Search centre set by nearBySearch and used by refreshMarkers.
	 */
	NgeoPoint currentPoint;
	/**
	 * Maps a POI name to its entry map; filled by loadPoiList and read by nearBySearch.
	 */
	private Hashtable nameToPoi = new Hashtable();

	/**
	 * Duplicate names keep the last entry. Hashtable also rejects a null name or a null entry.
	 */
	protected final void loadPoiList() {
		List poiNames = PoiSearchHelper.getPoiList();
		this.nameToPoi.clear();

		for (Iterator it = poiNames.iterator(); it.hasNext();) {
			HashMap entry = (HashMap) it.next();
			this.nameToPoi.put((String) entry.get("name"), entry);
		}
	}

	public void nearBySearch(View v) {

		String poiName = poiInput.getText().toString().trim();

		// An empty field means the current location. The field is relabelled, and
		// LocationManager's last fix supplies x as longitude and y as latitude.
		if (poiName.equals("")) {

			poiInput.setText("当前位置");
			clearResults();
			NgeoPoint current = LocationManager.getLastPoint();

			// With no fix yet, only a wait message is shown and no search is started here.
			if (current == null) {
				showLoading("正在获取当前位置，请稍等...");
			} else {
				currentPoint = current;
				startX = current.getLongitudeString();
				startY = current.getLatitudeString();
				startNearSearch();
			}
		} else {
			// An unknown name keeps the previous startX and startY; without them it is reported.
			HashMap entry = (HashMap) nameToPoi.get(poiName);

			if (entry != null) {
				startX = ((String) entry.get("x"));
				startY = ((String) entry.get("y"));

			} else if (startX.equals("")) {
				showDialog("提示信息", "查询无该地点，请重新输入地点");
				return;
			}

			// NgeoPoint takes latitude first, so y comes before x; both must parse as doubles.
			currentPoint = new NgeoPoint(Double.parseDouble(startY),
					Double.parseDouble(startX));
			startNearSearch();
		}
	}

	View.OnTouchListener touchListener = new PoiInputTouchListener(this);

	private NewsCallback wifiCallback = new WifiSearchCallback(this);

	private AdapterView.OnItemClickListener itemListener = new ParkListClickListener(this);
	PoiSearchHelper mapHelper;
	/**
	 * poiCallback receives name-search results, searchCallback receives nearby-search results and
	 * wifiCallback serves the Wi-Fi tab. Each one holds this activity.
	 */
	private NewsCallback poiCallback = new ParkNameSearchCallback(this);

	NewsCallback searchCallback = new NearbySearchCallback(this);
	
	private LocationListener mapListener = new ParkingPoiListener(this);
	

}
