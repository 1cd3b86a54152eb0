/*
 * Shows saved favorites in a list filtered by category tabs, and opens a chosen record in the
 * screen that matches its type code. onCreate binds the tab buttons, opens a DbHelper and picks
 * the first tab from the intent's flag. selectTab and loadFavorites then query by type code and
 * rebuild the adapter through updateAdapter, so favorites, selectedTab and adapter are replaced
 * together. openFavorite splits the record's delimited name, location or extra fields into the
 * extras each target screen expects, then finishes this activity. onResume reloads the current tab
 * when the stored count differs, and onDestroy closes the helper and releases the adapter.
 */
package xxt.com.cn.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.model.FavorRecord;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.db.DbHelper;
import xxt.com.cn.ui.DialogListener;
import xxt.com.cn.ui.MessageDialog;
import xxt.com.cn.ui.bus.RealtimeBusLine;
import xxt.com.cn.ui.bus.RealtimeBusStation;
import xxt.com.cn.ui.bus.RealtimeBusTravel;
import xxt.com.cn.ui.park.ListViewItem;
import xxt.com.cn.ui.park.ParkFavorDetial;
import xxt.com.cn.ui.traffic.Traffic;

/**
 *收藏首界面
 */
public class Favor extends BasicActivity {

	private MessageDialog confirmDialog;
	private Button tabAll, tabBusLine, tabBusStation, tabBusTravel,
			tabTrafficPoint, tabTrafficRange, tabTrafficSegment,
			tabTrafficRoute, tabParking;

	private ImageView toggleIcon;
	private RelativeLayout panelLayout;

	/**
	 * Tab currently marked selected. selectTab clears it before marking the new one, so onCreate
	 * must set it before any tab click or onResume runs.
	 */
	private View selectedTab;

	private boolean panelVisible = true;

	private ListView listView;
	private FavorAdapter adapter;

	DbHelper dbHelper;

	int selectedTabId = 0;
	/**
	 * Read from the launching intent at the end of onCreate and forwarded only when a sign point
	 * record (type 21) is opened.
	 */
	private String pageType = "0";

	/** 收藏标签监听 */
	private View.OnClickListener tabClickListener = new FavorTabClickListener(this);
	
	/** 数据库获取的收藏数据对象列表 */
	List favorites = new ArrayList<FavorRecord>();

	/** 删除收藏 */
	private DialogListener confirmListener = new FavorLogger(this);

	/**
	 * 设置当前选中的tab
	 * @param tabId
	 */
	private void selectTab(int tabId) {
		// Each case moves the selected state to the clicked button and loads its type code: 0 for
		// all, 11 to 13 for bus, 21 to 24 for traffic, 31 for parking. An id not listed here
		// changes nothing.
		switch (tabId) {
		case R.id.favor_tag_all:
			selectedTab.setSelected(false);
			tabAll.setSelected(true);
			selectedTab = tabAll;
			
			loadFavorites(0);
			break;
		case R.id.favor_tag_bus_line:
			selectedTab.setSelected(false);
			tabBusLine.setSelected(true);
			selectedTab = tabBusLine;
			
			loadFavorites(11);
			break;
		case R.id.favor_tag_bus_station:
			selectedTab.setSelected(false);
			tabBusStation.setSelected(true);
			selectedTab = tabBusStation;
			
			loadFavorites(12);
			break;
		case R.id.favor_tag_bus_travel:
			selectedTab.setSelected(false);
			tabBusTravel.setSelected(true);
			selectedTab = tabBusTravel;
			
			loadFavorites(13);
			break;
		case R.id.favor_tag_traffic_point:
			selectedTab.setSelected(false);
			tabTrafficPoint.setSelected(true);
			selectedTab = tabTrafficPoint;
			
			loadFavorites(21);
			break;
		case R.id.favor_tag_traffic_range:
			selectedTab.setSelected(false);
			tabTrafficRange.setSelected(true);
			selectedTab = tabTrafficRange;
			
			loadFavorites(22);
			break;
		case R.id.favor_tag_traffic_segment:
			selectedTab.setSelected(false);
			tabTrafficSegment.setSelected(true);
			selectedTab = tabTrafficSegment;
			
			loadFavorites(23);
			break;
		case R.id.favor_tag_traffic_route:
			selectedTab.setSelected(false);
			tabTrafficRoute.setSelected(true);
			selectedTab = tabTrafficRoute;
			
			loadFavorites(24);
			break;
		case R.id.favor_tag_parking_bay:
			selectedTab.setSelected(false);
			tabParking.setSelected(true);
			selectedTab = tabParking;
			
			loadFavorites(31);
			break;
		}
	}

	/**
	 * 更新收藏适配器
	 */
	final void updateAdapter() {
		// The previous adapter is released before a new one wraps the current favorites list,
		// because loadFavorites replaces the list reference instead of changing it in place.
		if (adapter != null) {
			adapter.release();
			adapter = null;
		}
		adapter = new FavorAdapter(this, favorites);
		listView.setAdapter(adapter);
	}

	private void loadFavorites(int flag) {
		// Flag 0 means every category, and any other value is passed on as the type code. A null
		// result becomes an empty list so later size and isEmpty calls do not fail.
		if (flag == 0) {
			favorites = dbHelper.queryAll();
		} else {
			favorites = dbHelper.queryByType(flag);
		}
		if (favorites == null)
			favorites = new ArrayList<FavorRecord>();

		updateAdapter();
	}

	/**
	 * 根据指定收藏记录ID删除该条数据
	 * @param rcdId
	 */
	public final void deleteFavorite(int rcdId) {
		// Segment traffic records (type 23) are scanned for this id, and a match has its
		// PictureSignal/<name>.png image under the external storage root deleted before the row is
		// removed.
		List tuples = dbHelper.queryByType(23);
		for (int i = 0, l = tuples.size(); i < l; i++) {
			FavorRecord tuple = (FavorRecord) tuples.get(i);
			if (tuple.getId() == rcdId) {
				String path = null;
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED))
					path = Environment.getExternalStorageDirectory()
							.getAbsolutePath();

				path = path + "/PictureSignal/" + tuple.getName() + ".png";

				File file = new File(path);
				// A missing image only shows a message. The delete call and the row removal below
				// still run.
				if (!file.exists()) {
					showLoading("\u5220\u9664\u5931\u8d25");
				}
				
				// 先删除标牌路况信息图片
				file.delete();
			}
		}
		
		// The row is deleted for every id, whatever its type.
		dbHelper.delete(rcdId);
		showLoading("\u5220\u9664\u6210\u529f");
	}

	/**
	 *打开收藏记录界面
	 * @param rcd
	 * */
	public final void openFavorite(FavorRecord rcd) {

		FavorLogger.log(" >>> " + rcd.toString());

		// Each type code reads its own delimited format, launches its screen and finishes this
		// activity. An unknown type does nothing.
		switch (rcd.getType()) {
		case 11: {// 公交线路
			openActivityWithArrays(RealtimeBusLine.class,
					new String[] { "LineName" }, new String[] { rcd.getName() });
			finish();

		}
			break;
		case 12: { // 公交站点
			openActivityWithArrays(RealtimeBusStation.class,
					new String[] { "stationName" }, new String[] { rcd.getName() });

			finish();

		}
			break;
		case 13: { // 公交换乘
			String meta = rcd.getName();
			// Bus transfer name is "start--end" and location is "sx,sy;ex,ey". Example: name
			// "A--B" with location "1,2;3,4" gives start A at (1,2) and end B at (3,4).
			String[] name_value = meta.split("--");

			meta = rcd.getLocation();
			String[] point_value = meta.split(";");

			Hashtable tbBusTravel = new Hashtable();
			tbBusTravel.put("start", name_value[0]);
			tbBusTravel.put("startX", point_value[0].split(",")[0]);
			tbBusTravel.put("startY", point_value[0].split(",")[1]);
			tbBusTravel.put("end", name_value[1]);
			tbBusTravel.put("endX", point_value[1].split(",")[0]);
			tbBusTravel.put("endY", point_value[1].split(",")[1]);

			openActivityWithExtras(RealtimeBusTravel.class, tbBusTravel);

			finish();

		}
			break;
		case 21: { // 标牌点
			Bundle bundle = new Bundle();

			String title = rcd.getName();
			String point = rcd.getExtra();
			String addr = rcd.getAddress();

			// Sign point extra is "x;y". Flag 2 tells Traffic to locate a single point.
			String[] p = point.split(";");

			String x = p[0];
			String y = p[1];
			bundle.putString("name", title);
			bundle.putString("address", addr);
			bundle.putString("x", x);
			bundle.putString("y", y);
			bundle.putString("flag", "2");
			
			bundle.putString("pageType", pageType);

			// 定位到标牌点书签位置
			Intent intent = new Intent(Favor.this, Traffic.class);
			intent.putExtras(bundle);
			startActivity(intent);

			finish();

		}
			break;
		case 22: { // 标牌范围
			Bundle bundle = new Bundle();

			String title = rcd.getName();
			String range = rcd.getExtra();

			// Field 0 of the range extra is skipped. Field 1 is the highlight value and fields 2
			// to 5 are the left and right corner coordinates, so fewer than six fields throws an
			// index exception.
			String[] r = range.split(";");

			String value = r[1];
			String lx = r[2];
			String ly = r[3];
			String rx = r[4];
			String ry = r[5];

			bundle.putString("name", title);
			bundle.putString("highlight", value);
			bundle.putString("lx", lx);
			bundle.putString("ly", ly);
			bundle.putString("rx", rx);
			bundle.putString("ry", ry);

			bundle.putString("flag", "1");

			// 定位到标牌范围书签位置
			Intent intent = new Intent(Favor.this, Traffic.class);
			intent.putExtras(bundle);
			startActivity(intent);

			finish();

		}
			break;

		case 23: { // 路段路况

			Bundle bundle = new Bundle();
			String name = rcd.getName();

			// Segment traffic needs only the name. Flag 3 selects this mode in Traffic.
			bundle.putString("name", name);

			bundle.putString("flag", "3");

			// 定位到路段路况书签位置
			Intent intent = new Intent(Favor.this, Traffic.class);
			intent.putExtras(bundle);
			startActivity(intent);

			finish();

		}
			break;
		case 24: { // 出行路线

			Bundle bundle = new Bundle();

			String name = rcd.getName();
			String point = rcd.getLocation();

			// Travel route location is "sx;sy--ex;ey" and name is "start--end", the separators
			// swapped compared with bus transfer. Example: "1;2--3;4" gives start (1,2) and end
			// (3,4).
			String Spoint = point.split("--")[0];
			String Epoint = point.split("--")[1];

			String startx = Spoint.split(";")[0];
			String starty = Spoint.split(";")[1];

			String endx = Epoint.split(";")[0];
			String endy = Epoint.split(";")[1];

			String startName = name.split("--")[0];
			String endName = name.split("--")[1];

			bundle.putString("startX", startx);
			bundle.putString("startY", starty);
			bundle.putString("endX", endx);
			bundle.putString("endY", endy);
			bundle.putString("start", startName);
			bundle.putString("end", endName);
			bundle.putString("flag", "4");

			// 定位到出行路线书签位置
			Intent intent = new Intent(Favor.this, Traffic.class);
			intent.putExtras(bundle);
			startActivity(intent);

			finish();
		}
			break;
		case 31: { // 停车场

			String title = rcd.getName();
			String getextradit = rcd.getExtra();// 收费标准--联系电话--车位数量--停车场类型
			// Parking extra holds four "--" separated fields, location is "x;y", and the address
			// field carries the introduction. All of them are packed into one ListViewItem passed
			// as a single extra.
			String[] getextradice = getextradit.split("--");

			String charge_standard = getextradice[0];// 收费标准
			String phone = getextradice[1];// 联系电话
			String car_number = getextradice[2];// 车位数量
			String park_type = getextradice[3];// 停车场类型

			String park_intro = rcd.getAddress();// 停车场简介

			String point = rcd.getLocation();
			String[] p = point.split(";");

			String xx = p[0];
			String yy = p[1];

			ListViewItem mListViewItem = new ListViewItem();
			mListViewItem.setName(title);
			mListViewItem.setIntro(park_intro);// 存停车场简介
			mListViewItem.setChargeStandard(charge_standard);// 存收费标准
			mListViewItem.setPhone(phone);// 联系电话
			mListViewItem.setParkType(park_type);// 停车场类型
			mListViewItem.setSpaceCount(car_number);// 车位数量
			mListViewItem.setLocation(xx, yy);

			Intent intent = new Intent(Favor.this, ParkFavorDetial.class);
			intent.putExtra("listItem", mListViewItem);
			startActivity(intent);

			finish();
		}
			break;
		}

	}

	/**
	 * 删除所有数据
	 * @param v
	 */
	public void deleteAllData(View v) {
		// The empty check uses the list loaded for the current tab, not the whole table.
		if (favorites.isEmpty()) {
			showDialog("\u63d0\u793a\u4fe1\u606f", "\u6ca1\u6709\u6536\u85cf\u6570\u636e\u3002");
			return;
		}

		// The dialog is built once and reused. Its positive button runs confirmListener and its
		// negative button uses the dialog's own cancel listener.
		if (confirmDialog == null) {
			confirmDialog = new MessageDialog(this, "\u63d0\u793a\u4fe1\u606f", "\u662f\u5426\u5220\u9664\u6240\u6709\u6570\u636e\uff1f");
			confirmDialog.setPositiveButton("\u786e\u5b9a", confirmListener);
			confirmDialog.setNegativeButton("\u53d6\u6d88", confirmDialog.cancelListener);
		}

		confirmDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.favor_index);

		tabAll = (Button) findViewById(R.id.favor_tag_all);
		tabBusLine = (Button) findViewById(R.id.favor_tag_bus_line);
		tabBusStation = (Button) findViewById(R.id.favor_tag_bus_station);
		tabBusTravel = (Button) findViewById(R.id.favor_tag_bus_travel);
		tabTrafficPoint = (Button) findViewById(R.id.favor_tag_traffic_point);
		tabTrafficRange = (Button) findViewById(R.id.favor_tag_traffic_range);
		tabTrafficSegment = (Button) findViewById(R.id.favor_tag_traffic_segment);
		tabTrafficRoute = (Button) findViewById(R.id.favor_tag_traffic_route);
		tabParking = (Button) findViewById(R.id.favor_tag_parking_bay);
		toggleIcon = (ImageView) findViewById(R.id.favor_compress);
		panelLayout = (RelativeLayout) findViewById(R.id.favor_title);

		tabAll.setOnClickListener(tabClickListener);
		tabBusLine.setOnClickListener(tabClickListener);
		tabBusStation.setOnClickListener(tabClickListener);
		tabBusTravel.setOnClickListener(tabClickListener);
		tabTrafficPoint.setOnClickListener(tabClickListener);
		tabTrafficRange.setOnClickListener(tabClickListener);
		tabTrafficSegment.setOnClickListener(tabClickListener);
		tabTrafficRoute.setOnClickListener(tabClickListener);
		tabParking.setOnClickListener(tabClickListener);

		dbHelper = new DbHelper(this);

		listView = (ListView) findViewById(R.id.favor_listView);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Only flags 21 and 22 preselect a tab and load records here. Otherwise the all tab is
		// used.
		if (bundle != null && (bundle.getInt("flag") == 21 || bundle.getInt("flag") == 22)) {
			int flag = bundle.getInt("flag");

			if (flag == 22) {
				selectedTabId = R.id.favor_tag_traffic_range;

				tabTrafficRange.setSelected(true);

				selectedTab = tabTrafficRange;

				loadFavorites(flag);
				
			}else if(flag == 21){
				selectedTabId = R.id.favor_tag_traffic_point;

				tabTrafficPoint.setSelected(true);

				selectedTab = tabTrafficPoint;

				loadFavorites(flag);
			}
		} else {
			selectedTabId = R.id.favor_tag_all;

			tabAll.setSelected(true);

			selectedTab = tabAll;

			loadFavorites(0);

		}
		
		// pageType is read after the initial load, so it only affects records opened later.
		pageType = getExtra("pageType");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The helper is closed and nulled, and the list view drops its adapter before that adapter
		// is released.
		if (dbHelper != null) {
			dbHelper.close();
			dbHelper = null;
		}

		if(listView != null){
			listView.setAdapter(null);
			listView = null;
		}
		
		if (adapter != null) {
			adapter.release();
			adapter = null;
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		// Compares the current tab's count with all stored rows, so a mismatch reloads the
		// selected tab. Example: the All tab with 5 rows against 5 stored does nothing, while a
		// bus line tab with 2 rows against 5 stored reloads on every resume.
		List favors = dbHelper.queryAll();
		if (favorites.size() != favors.size()) {
			selectTab(selectedTab.getId());
		}
	}

	/**
	 * 打开收藏数据库测试界面
	 * @param v
	 */
	public void refrushData(View v) {
		openActivity(FavorInterfaceTest.class);
	}

	/**
	 *定义伸缩置顶标签按钮监听 
	 **/
	public void showClick(View v) {

		// Toggles the tab panel between visible and gone, tracking the state in panelVisible.
		if (!panelVisible) {
			toggleIcon.setImageResource(R.drawable.favor_management);
			panelLayout.setVisibility(View.VISIBLE);
			panelVisible = true;
		} else {
			toggleIcon.setImageResource(R.drawable.favor_management);
			panelLayout.setVisibility(View.GONE);
			panelVisible = false;
		}

	}
}
