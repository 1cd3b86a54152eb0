/*
 * Sets up the search screen: SearchButtonListener and SearchEditorActionListener start queries,
 * BusSearchResponseHandler receives the replies, and SearchResultAdapter fills resultListView.
 * SearchTextWatcher reacts to every edit of the box.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.adapter.SearchResultAdapter;
import belneza.com.cn.ui.bus.http.response.ResponseBusSearch;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;

/**
 * Finds bus (search_type 1, the default) or water (2) lines and stations by name; with an empty
 * box it shows the search history.
 */
public class SearchActivity extends AppActivity {

	EditText searchEditText;
	int searchType;
	GsonHttpResponseHandler<ResponseBusSearch> searchResponseHandler;
	SearchResultAdapter searchAdapter;
	ListView resultListView;
	AdapterView.OnItemClickListener resultItemClickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search);
		// A missing extra gives 1; any value other than 2 is shown with the first title.
		searchType = getIntent().getIntExtra("search_type", 1);
		((TextView) findView(R.id.custom_txt_left_side)).setText(searchType == 2 ? "水巴查询" : "公交查询");
		findView(R.id.custom_rela_left).setOnClickListener(new SearchFinishClickListener(this));
		searchEditText = (EditText) findView(R.id.search_et_input);
		resultListView = (ListView) findView(R.id.search_lv_result);
		searchAdapter = new SearchResultAdapter(resultListView, this);
		resultListView.setAdapter(searchAdapter);
		// Kept in a field rather than set on resultListView in this method.
		resultItemClickListener = new SearchItemClickListener(this);
		searchResponseHandler = new BusSearchResponseHandler(this, new BusSearchTypeToken(this));
		findView(R.id.search_btn_search).setOnClickListener(new SearchButtonListener(this));
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
		SearchTextWatcher watcher = new SearchTextWatcher(this);
		searchEditText.addTextChangedListener(watcher);
		// addTextChangedListener reports only later edits, so the watcher is run once on the
		// starting text; the screen opens in the state an edit to that text would produce.
		watcher.afterTextChanged(searchEditText.getText());
	}
}
