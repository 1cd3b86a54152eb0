/*
 * Shows transfer search results passed in by the caller. The caller puts a serializable result
 * list and the start and end names into the intent under the three public keys. onCreate first
 * finds the views, then builds the TranslateHelper listeners, then reads the extras and gives the
 * adapter its data and item listener. The back button's clicks go to the helper's backListener.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.TranslateResultAdapter;
import belneza.com.cn.ui.bus.model.BusTranslateModel;
import belneza.com.cn.ui.ui.activity.AppActivity;

import java.util.ArrayList;

/**
 * 公交换乘查询结果界面
 */
public class TranslateActivity extends AppActivity {
	/**
	 * Senders must put their extras under these same keys, because onCreate reads them back under
	 * these names.
	 */
	public static String translateListKey = "translateList";
	public static String startNameKey = "startname";
	public static String endNameKey = "endname";

	private TextView titleView;

	private ListView resultList;

	private TextView startView, endView;

	private ArrayList<BusTranslateModel> translateList;

	private String startName, endName;

	private TranslateResultAdapter resultAdapter;

	private TranslateHelper clickListeners;

	private RelativeLayout backLayout;

	/**
	 * This holds this same instance and is assigned first in onCreate.
	 */
	private BaseActivity activity;

	private void setupListeners() {
		this.clickListeners = new TranslateHelper(this);

		this.backLayout.setOnClickListener(clickListeners.backListener);
	}

	private void initViews() {
		this.backLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		this.titleView = (TextView) findView(R.id.custom_txt_left_side);

		this.resultList = (ListView) findView(R.id.search_lv_result);

		this.startView = (TextView) findView(R.id.translate_tv_start);
		this.endView = (TextView) findView(R.id.translate_tv_end);

		this.backLayout.setVisibility(View.VISIBLE);
		this.titleView.setVisibility(View.VISIBLE);
		this.titleView.setText("换乘查询");

		this.resultAdapter = new TranslateResultAdapter(this.resultList, this);

		this.resultList.setAdapter(this.resultAdapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = this;
		this.setContentView(R.layout.act_translate);

		this.initViews();
		// setupListeners attaches to backLayout, which initViews finds. Swapping the two calls
		// would use backLayout while it is still null.
		this.setupListeners();

		this.startName = this.getIntent().getStringExtra(TranslateActivity.startNameKey);
		this.endName = this.getIntent().getStringExtra(TranslateActivity.endNameKey);
		// The list is cast unchecked from the serializable extra. A missing extra gives null, and
		// that null is passed straight to the adapter.
		this.translateList = (ArrayList<BusTranslateModel>) this.getIntent().getSerializableExtra(TranslateActivity.translateListKey);

		this.startView.setText(startName);
		this.endView.setText(endName);

		this.resultAdapter.setData(translateList);
		this.resultAdapter.setListener(clickListeners.listener);
	};
}
