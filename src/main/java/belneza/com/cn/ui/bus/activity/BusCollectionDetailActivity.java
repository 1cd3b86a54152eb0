/*
 * Shows a serialized list of collections from the intent, with an empty-state view when the list
 * is empty. All listeners come from one CollectionDetailHolder, and a Handler is bound to the
 * activity. On back, the adapter's current size goes back to the caller.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.CollectionAdapter;
import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.ui.activity.AppActivity;

import java.util.List;

/**
 * One kind of bus collection ("collectiondata", titled "title"): open one, or delete it; the
 * number left goes back as "count" (result 44).
 */
public class BusCollectionDetailActivity extends AppActivity {

	Handler uiHandler = new CollectionDetailHandler(this);
	int currentIndex;
	CollectionAdapter adapter;
	String label;
	CollectionDetailHolder listeners;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_collectdetial);
		// This must run before the views below are wired, because each listener they get is a
		// field of this holder.
		listeners = new CollectionDetailHolder(this);
		((TextView) findView(R.id.custom_txt_left_side)).setText(getIntent().getStringExtra("title"));
		findView(R.id.custom_rela_left).setOnClickListener(listeners.backListener);
		ListView listView = (ListView) findView(R.id.collectdetial_lv);
		adapter = new CollectionAdapter(listView, this);
		adapter.setItemListener(listeners.adapter);
		List<BusCollectionModel> data = (List<BusCollectionModel>) getIntent().getSerializableExtra("collectiondata");
		adapter.setData(data);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(listeners.itemClickListener);
		findView(R.id.collectdetial_nodata).setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onBackPressed() {
		// setResult must come before super.onBackPressed, which finishes the activity; a result
		// set afterwards would not reach the caller.
		setResult(44, new Intent().putExtra("count", adapter.getCount()));
		super.onBackPressed();
	}
}
