/*
 * Shows one bus line, named by the LineName extra, with its up and down directions as two stop
 * lists that share one ListView. onCreate starts a LineQuery. loadForwardRoute and
 * loadReverseRoute copy a direction's LineData into a RouteDirection, its stop list and its map
 * markers, and refreshBusStates writes live bus states from the line query into them. dataRefresh
 * asks a RealtimeQuery about the direction on screen. updateRefresh can run a one-second Timer
 * that starts from a count of 30; onStop cancels it and onResume restarts it. The user can switch
 * direction, open a stop, view the route on a new map and save the line as a favorite.
 */
package xxt.com.cn.ui.bus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import xxt.com.cn.basic.BasicMapActivity;
import xxt.com.cn.basic.MapController;
import xxt.com.cn.basic.MapMarker;
import xxt.com.cn.basic.store.DbHelper;
import xxt.com.cn.entity.FavorRecord;
import xxt.com.cn.map.NgeoPoint;
import xxt.com.cn.query.LineQuery;
import xxt.com.cn.query.NewsCallback;
import xxt.com.cn.query.RealtimeQuery;
import xxt.com.cn.query.model.LineData;
import xxt.com.cn.query.model.RouteStore;

public class RealtimeBusLine extends BasicMapActivity implements
		AdapterView.OnItemClickListener {
	/**
	 * Comes from the LineName extra; onCreate finishes the activity when it is null or empty.
	 */
	private String lineName;
	private ImageButton favorButton;
	private DbHelper favorDao;
	ListView listView;
	DialogHelper forwardAdapter;// 上行数据
	DialogHelper reverseAdapter;// 下行数据
	List forwardStops = new ArrayList();// 上行站点列表
	List reverseStops = new ArrayList();// 下行站点列表
	private Timer refreshTimer;
	private TimerTask refreshTask;
	/**
	 * Set to 30 each time auto refresh starts.
	 */
	int countdown; // 倒计时时间
	/**
	 * Toggled only by a button press in updateRefresh; when it is true, onResume restarts the
	 * timer.
	 */
	private boolean autoRefresh = false; // 是否自动刷新
	boolean forwardMode = true; // 是否显示上行
	LineQuery lineQuery;
	RealtimeQuery realtimeQuery;
	/**
	 * Map markers for each direction, one per coordinate pair, with points scaled to integers.
	 */
	List forwardPoints = new ArrayList();
	List reversePoints = new ArrayList();
	RouteDirection forwardRoute = new RouteDirection(this);// 上行
	RouteDirection reverseRoute = new RouteDirection(this);// 下行
	RouteStore routeStore = new RouteStore();
	private NewsCallback lineCallback = new LineCallback(this);
	private NewsCallback realtimeCallback = new RealtimeCallback(this);
	private RelativeLayout panel;
	/**
	 * Set only by the two loaders; these flags gate switchLine and refreshBusStates.
	 */
	boolean hasForward = false, hasReverse = false;// 是否有上下行
	TextView routeInfo;
	Button refreshButton;
	private ImageButton refreshIcon;
	private TextView summaryText;

	// 取标记串中该字符的下一个字符，空字符时取首字符
	static char nextMark(char c) {
		// The mark string has eleven characters, and the first is a space. A null char gives that
		// space. Otherwise the result is the character after c, and a c that is not in the string
		// gives index 0, which is the space again.
		return c == '\0' ? " \u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469".charAt(0)
				: " \u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469"
						.charAt(" \u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469".indexOf(c) + 1);
	}

	/**
	 * Returns the same first character that nextMark gives for a null char.
	 */
	static char initialMark() {
		return " \u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469".charAt(0);
	}

	static void loadForwardRoute(RealtimeBusLine line, LineData data) {
		if (data != null) {
			line.forwardRoute.title = "上行:" + data.getStartStation() + " 至 "
					+ data.getEndStation();
			line.forwardRoute.startStation = data.getStartStation();
			line.forwardRoute.firstBusTime = data.getFirstBusTime();
			line.forwardRoute.endStation = data.getEndStation();
			line.forwardRoute.lastBusTime = data.getLastBusTime();
			line.forwardRoute.lineId = data.getLineId();
			line.forwardRoute.routeCode = data.getRouteCode();
			// Station names are split on commas and numbered from 1 in order.
			String[] stationNames = data.getStations().split(",");
			for (int i = 0; i < stationNames.length; i++) {
				line.forwardRoute.addStation(i + 1, stationNames[i]);
			}
			// Marker names are taken from stationNames by the same index, so there must be no more
			// coordinate pairs than names.
			String[] coordinates = data.getCoordinates().split(";");
			for (int i = 0; i < coordinates.length; i++) {
				String[] pair = coordinates[i].split(",");
				// Each pair is x,y in decimal form, scaled by a million and truncated. For
				// example, "121.5,31.25" gives x 121500000 and y 31250000. NgeoPoint takes y
				// first.
				int pointY = (int) (Double.valueOf(pair[1]) * 1E06);
				int pointX = (int) (Double.valueOf(pair[0]) * 1E06);
				MapMarker marker = new MapMarker();
				marker.point = new NgeoPoint(pointY, pointX);
				marker.name = stationNames[i];
				line.forwardPoints.add(marker);
			}
			// The list the up adapter shows is cleared and refilled from the route, so it matches
			// the latest load.
			line.forwardStops.clear();
			line.forwardStops.addAll(line.forwardRoute.stations);
			// Both loaders write routeInfo, so the loader called last decides the text.
			line.routeInfo.setText(data.getRouteInfo());
			// The flag is set last, after every field above is filled.
			line.hasForward = true;
		}
	}

	/**
	 * Mirrors loadForwardRoute for the down direction, writing reverseRoute, reversePoints and
	 * reverseStops.
	 */
	static void loadReverseRoute(RealtimeBusLine line, LineData data) {
		if (data != null) {
			line.reverseRoute.title = "下行:" + data.getStartStation() + " 至 "
					+ data.getEndStation();
			line.reverseRoute.startStation = data.getStartStation();
			line.reverseRoute.firstBusTime = data.getFirstBusTime();
			line.reverseRoute.endStation = data.getEndStation();
			line.reverseRoute.lastBusTime = data.getLastBusTime();
			line.reverseRoute.lineId = data.getLineId();
			line.reverseRoute.routeCode = data.getRouteCode();
			String[] stationNames = data.getStations().split(",");
			for (int i = 0; i < stationNames.length; i++) {
				line.reverseRoute.addStation(i + 1, stationNames[i]);
			}
			String[] coordinates = data.getCoordinates().split(";");
			for (int i = 0; i < coordinates.length; i++) {
				String[] pair = coordinates[i].split(",");
				int pointY = (int) (Double.valueOf(pair[1]) * 1E06);
				int pointX = (int) (Double.valueOf(pair[0]) * 1E06);
				MapMarker marker = new MapMarker();
				marker.point = new NgeoPoint(pointY, pointX);
				marker.name = stationNames[i];
				line.reversePoints.add(marker);
			}
			line.reverseStops.clear();
			line.reverseStops.addAll(line.reverseRoute.stations);
			line.routeInfo.setText(data.getRouteInfo());
			line.hasReverse = true;
		}
	}

	// 把实时查询结果写入上下行站点
	static void refreshBusStates(RealtimeBusLine line) {
		// Only loaded directions are updated. indexes and states are parallel arrays: states[i]
		// goes to the stop at indexes[i], so states must be at least as long as indexes.
		if (line.hasForward) {
			int[] indexes = line.lineQuery.getForwardIndexes();
			int[] states = line.lineQuery.getForwardStates();
			for (int i = 0; i < indexes.length; i++) {
				line.forwardRoute.setBusState(indexes[i], states[i]);
			}
		}
		if (line.hasReverse) {
			int[] indexes = line.lineQuery.getReverseIndexes();
			int[] states = line.lineQuery.getReverseStates();
			for (int i = 0; i < indexes.length; i++) {
				line.reverseRoute.setBusState(indexes[i], states[i]);
			}
		}
	}

	public void addFavor(View view) {
		// Saves under favorite type 11, the same type onCreate reads, with the down direction's
		// terminals joined by "--" as the description.
		int result = this.favorDao.addFavorite(11, this.lineName,
				this.reverseRoute.startStation + "--"
						+ this.reverseRoute.endStation, "", "");
		// Codes 0 and 1 both leave the line saved and set the saved icon; 2 (full) and any other
		// code set the unsaved icon.
		if (result == 0) {
			this.showLoading("新增收藏记录");
			this.favorButton.setBackgroundResource(2130837591);
		} else if (result == 1) {
			this.showLoading("收藏记录已存在...");
			this.favorButton.setBackgroundResource(2130837591);
		} else if (result == 2) {
			this.showLoading("记录已满，请删除...");
			this.favorButton.setBackgroundResource(2130837592);
		} else {
			this.showLoading("操作失败，请查看日志");
			this.favorButton.setBackgroundResource(2130837592);
		}
	}

	public void dataRefresh(View view) {
		// The key comes from routeStore for the direction on screen, and it is set as the keyword
		// before query sends it.
		String key = this.forwardMode ? this.routeStore.getForward()
				.getLineKey() : this.routeStore.getReverse().getLineKey();
		this.realtimeQuery.setKeyword(key);
		this.realtimeQuery.query(this.realtimeCallback);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903049);
		this.lineName = this.getExtra("LineName");
		String direction = this.getExtra("lineDirection");
		// Without a line name the activity finishes and nothing below is set up; the null check in
		// onDestroy covers this case.
		if (this.lineName == null || this.lineName.equals("")) {
			this.finish();
		} else {
			this.initMap();
			this.panel = (RelativeLayout) this
					.findViewById(2131165264);
			this.refreshButton = (Button) this
					.findViewById(2131165269);
			this.refreshIcon = (ImageButton) this
					.findViewById(2131165268);
			this.mapController.hide();
			this.mapController.reset();
			this.forwardAdapter = new DialogHelper(this,
					this.forwardStops);
			this.reverseAdapter = new DialogHelper(this,
					this.reverseStops);
			Drawable drawable = this.getResources().getDrawable(
					2130837736);
			this.listView = (ListView) this
					.findViewById(2131165275);
			// "1" selects up and "0" selects down; any other value, or none, leaves forwardMode
			// true with no adapter set.
			if (direction != null) {
				if (direction.equals("1")) {// 表明是上行
					this.forwardMode = true;
					this.listView.setAdapter(this.forwardAdapter);
				} else if (direction.equals("0")) {// 表明是下行
					this.forwardMode = false;
					this.listView.setAdapter(this.reverseAdapter);
				}
			}
			this.listView.setSelector(drawable);
			this.listView.setCacheColorHint(0);
			this.listView.setOnItemClickListener(this);

			this.routeInfo = (TextView) this
					.findViewById(2131165266);
			this.summaryText = (TextView) this
					.findViewById(2131165273);
			this.lineQuery = new LineQuery(this);
			this.realtimeQuery = new RealtimeQuery(this);
			this.realtimeQuery.prepare();
			this.favorButton = (ImageButton) this
					.findViewById(2131165274);
			this.favorDao = new DbHelper(this);
			List<FavorRecord> favorList = this.favorDao
					.queryFavorites(11);
			// Each record that does not match sets the unsaved icon; a match sets the saved icon
			// and stops the loop. With no records, no icon is set here.
			for (FavorRecord record : favorList) {
				if (record.getName().equals(this.lineName)) {
					this.favorButton.setBackgroundResource(2130837591);
					break;
				}
				this.favorButton.setBackgroundResource(2130837592);
			}
			String name = this.lineName;
			// A query already running is not restarted; only a wait message shows.
			if (this.lineQuery.isQuerying()) {
				this.showLoading("正在查询中，请稍等...");
			} else {
				this.lineQuery.setKeyword(name);
				this.lineQuery.query(this.lineCallback);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The DAO is closed once and then nulled, so a later call does nothing.
		if (this.favorDao != null) {
			this.favorDao.close();
			this.favorDao = null;
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		HashMap stopRecord;
		// position indexes the stop list that matches forwardMode, which is the list the adapter
		// shows.
		if (this.forwardMode) {
			stopRecord = (HashMap) this.forwardStops.get(position);
		} else {
			stopRecord = (HashMap) this.reverseStops.get(position);
		}
		this.openActivityWithArrays(RealtimeBusStation.class,
				new String[] { "stationName" },
				new String[] { (String) stopRecord.get("station") });
		// Leaving for the stop screen stops the countdown; onResume restarts it if auto refresh is
		// on.
		this.stopTimers();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// With the map open, Back closes it and shows the panel again instead of leaving the
			// screen.
			if (this.mapController.isShowing()) {
				this.mapController.hide();
				this.panel.setVisibility(View.VISIBLE);
			} else {
				this.finish();
			}
		}
		// Back is always consumed; auto-repeats are ignored. Other keys get their default handling.
		return keyCode == android.view.KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.autoRefresh) {
			// A null view keeps the setting as it is and only restarts the timer.
			this.updateRefresh(null);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// The timers stop whenever the screen is no longer visible.
		this.stopTimers();
	}

	public void switchLine(View view) {// 切换上下行方向
		if (this.forwardMode) {
			// Switching to a direction that never loaded shows a notice and keeps the current
			// direction.
			if (!this.hasReverse) {
				this.showDialog("提示信息", "本条线路没有下行信息。");
			} else {
				this.forwardMode = false;
				this.listView.setAdapter(this.reverseAdapter);
				// The summary lists the start stop, the end stop, and the first and last bus times
				// separated by a slash.
				StringBuilder summary = new StringBuilder();
				summary.append("始发站：").append(this.reverseRoute.startStation)
						.append("\n");
				summary.append("终点站：").append(this.reverseRoute.endStation)
						.append("\n");
				summary.append("首末班车时间：").append(this.reverseRoute.firstBusTime)
						.append("/").append(this.reverseRoute.lastBusTime);
				this.summaryText.setText(summary.toString());
				this.showLoading("下行");
			}
		} else {
			if (!this.hasForward) {
				this.showDialog("提示信息", "本条线路没有上行信息。");
			} else {
				this.forwardMode = true;
				this.listView.setAdapter(this.forwardAdapter);
				StringBuilder summary = new StringBuilder();
				summary.append("始发站：").append(this.forwardRoute.startStation)
						.append("\n");
				summary.append("终点站：").append(this.forwardRoute.endStation)
						.append("\n");
				summary.append("首末班车时间：").append(this.forwardRoute.firstBusTime)
						.append("/").append(this.forwardRoute.lastBusTime);
				this.summaryText.setText(summary.toString());
				this.showLoading("上行");
			}
		}
	}

	public void updateRefresh(View view) {
		// A click, which passes a non-null view, toggles the mode; a null view, as from onResume,
		// applies the current mode.
		if (view != null) {
			this.autoRefresh = !this.autoRefresh;
		}
		if (!this.autoRefresh) {
			// Turning auto refresh off cancels the timer and makes the button a manual refresh
			// again.
			this.stopTimers();
			this.refreshIcon
					.setBackgroundResource(2130837608);
			this.refreshButton.setText("刷新");
			this.refreshButton.setClickable(true);
		} else {
			this.refreshIcon
					.setBackgroundResource(2130837593);
			this.refreshButton.setText("30秒");
			this.countdown = 30;
			// A new daemon Timer is made each time, since a cancelled Timer cannot schedule again.
			// The task runs at once, then every second, starting from a count of 30. A running one is
			// stopped first, so only one timer counts down.
			this.stopTimers();
			this.refreshTimer = new Timer(true);
			this.refreshTask = new RefreshTask(this);
			this.refreshTimer.schedule(this.refreshTask, 0L, 1000L);
			// The button cannot be clicked while the countdown runs.
			this.refreshButton.setClickable(false);
		}
		// The icon stays usable in both modes, so auto refresh can be switched off again.
		this.refreshIcon.setClickable(true);
		this.refreshIcon.setEnabled(true);
	}

	public void viewMap(View view) {
		// The old controller is released before a new one replaces it, and the panel is hidden
		// while the map shows.
		this.mapController.release();
		this.panel.setVisibility(View.GONE);
		this.mapController = new MapController(this, dialogHelper);
		// The markers of the direction on screen are drawn as the route.
		if (this.forwardMode) {
			this.mapController.routeOverlay.setPoints(this.forwardPoints);
		} else {
			this.mapController.routeOverlay.setPoints(this.reversePoints);
		}
	}

	private void stopTimers() {
		// Either may be null before the first auto refresh; cancelling a Timer again has no
		// effect.
		if (this.refreshTask != null) {
			this.refreshTask.cancel();
		}
		if (this.refreshTimer != null) {
			this.refreshTimer.cancel();
		}
	}
}
