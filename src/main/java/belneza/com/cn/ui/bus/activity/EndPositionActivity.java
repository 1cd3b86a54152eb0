/*
 * Place search screen. EndSearchListeners' text watcher starts searches through PositionAdapter.
 * onPoiSearched turns the SDK's result into positions, signals failure or emptiness to the
 * handler, and hands the view update to EndPositionCheckTask on the main thread. Until a search
 * succeeds, endPositions holds the saved history.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
 * Finds a destination by name (AMap's place search), or picks an earlier one; answers 20 with
 * its position (EXTRA_LAT, EXTRA_LON) and keeps it in the history.
 */
public class EndPositionActivity extends AppActivity implements PoiSearch.OnPoiSearchListener {

	EditText searchInput;
	PositionAdapter adapter;
	List<PositionModel> endPositions;
	ListView listView;
	EndSearchListeners listeners;
	long lastSearchTime;
	View clearButton;
	/**
	 * Receives message 44 for a failed search and 41 for an empty result.
	 */
	private final Handler handler = new EndPositionHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_endposition);
		listeners = new EndSearchListeners(this);
		((TextView) findView(R.id.custom_txt_left_side)).setText("选择目的地");
		findView(R.id.custom_rela_left).setOnClickListener(listeners.cancelListener);
		findView(R.id.position_tv_cancel).setOnClickListener(listeners.cancelListener);
		searchInput = (EditText) findView(R.id.position_et_search);
		clearButton = findView(R.id.position_tv_clear);
		clearButton.setOnClickListener(listeners.clearTextListener);
		listView = (ListView) findView(R.id.position_lv);
		adapter = new PositionAdapter(listView, this);
		listView.setAdapter(adapter);
		// The history fills endPositions before any search replaces it.
		endPositions = new HistoryUtil(this).getEndPositions();
		searchInput.addTextChangedListener(listeners.textWatcher);
		// The watcher is called once by hand with the current text, so the screen starts in the
		// same state an edit would produce.
		listeners.textWatcher.afterTextChanged(searchInput.getText());
	}

	void search(String keyword) {
		PositionAdapter.searchPlaces(this, keyword, this);
	}

	@Override
	public void onPoiSearched(PoiResult result, int code) {
		// A failing code, a null result or a null list sends 44 and leaves endPositions as it was.
		if (code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
			handler.sendEmptyMessage(44);
			return;
		}
		endPositions = PositionAdapter.toPositions(result);
		// An empty list still reaches the view task below after 41 is sent; only the failure path
		// returns early.
		if (endPositions.isEmpty()) {
			handler.sendEmptyMessage(41);
		}
		// runOnUiThread keeps the view work on the main thread, whichever thread delivers this
		// callback.
		runOnUiThread(new EndPositionCheckTask(this));
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int code) {
	}
}
