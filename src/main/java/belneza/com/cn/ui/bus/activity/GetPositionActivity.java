/*
 * The screen's text, list and button listeners all come from one GetPositionListeners. Searches go
 * through PositionAdapter to the SDK, and onPoiSearched stores the found positions and hands the
 * list update to SearchRunnable on the main thread. Any intent action other than "startname",
 * including none, gets the end-point title.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.PositionAdapter;
import belneza.com.cn.ui.bus.model.PositionModel;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.util.HistoryUtil;

import java.util.List;

/**
 * Picks the start ("startname") or end ("endname") of a transfer search: a place found by name
 * (AMap's place search), the user's position, a point picked on the map, or an earlier pick.
 * Answers 13 (a place: name, position_lat, position_lon) or 14 (the user's position).
 */
public class GetPositionActivity extends AppActivity implements PoiSearch.OnPoiSearchListener {

	long lastSearchTime;
	EditText searchInput;
	View loadingView;
	PositionAdapter adapter;
	PositionAdapter resultAdapter;
	List<PositionModel> endPositions;
	ListView listView;
	GetPositionListeners listeners;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_getposition);
		listeners = new GetPositionListeners(this);
		((TextView) findView(R.id.custom_txt_left_side)).setText("startname".equals(getIntent().getAction()) ? "选择起点" : "选择终点");
		// The back arrow and the cancel text share mapPickListener.
		findView(R.id.custom_rela_left).setOnClickListener(listeners.mapPickListener);
		searchInput = (EditText) findView(R.id.position_et_search);
		loadingView = findView(R.id.position_pb_loading);
		listView = (ListView) findView(R.id.position_lv);
		adapter = new PositionAdapter(listView, this);
		// Both fields refer to the same adapter, so whichever one the listeners use updates the
		// single list view.
		resultAdapter = adapter;
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(listeners.itemClickListener);
		searchInput.addTextChangedListener(listeners.textWatcher);
		findView(R.id.position_tv_clear).setOnClickListener(listeners.clearClickListener);
		findView(R.id.position_tv_search).setOnClickListener(listeners.cancelClickListener);
		findView(R.id.position_tv_locate).setOnClickListener(listeners.locateClickListener);
		findView(R.id.position_tv_map).setOnClickListener(listeners.pickClickListener);
		findView(R.id.position_tv_cancel).setOnClickListener(listeners.mapPickListener);
		// The history goes straight into the adapter, while endPositions stays null until a search
		// succeeds.
		adapter.setData(new HistoryUtil(this).getEndPositions());
	}

	void searchPlaces(String keyword) {
		PositionAdapter.searchPlaces(this, keyword, this);
	}

	@Override
	public void onPoiSearched(PoiResult result, int code) {
		// The loading view is hidden first, on every outcome including failure.
		loadingView.setVisibility(View.GONE);
		if (code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
			// On failure a toast is shown, and both the list and endPositions keep their previous
			// content.
			Toast.makeText(this, "查询地点失败，请检查网络", Toast.LENGTH_SHORT).show();
			return;
		}
		endPositions = PositionAdapter.toPositions(result);
		// runOnUiThread keeps the list change on the main thread, whichever thread delivered this
		// callback.
		runOnUiThread(new SearchRunnable(this));
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int code) {
	}
}
