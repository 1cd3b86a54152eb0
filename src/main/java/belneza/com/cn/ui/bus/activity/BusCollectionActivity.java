/*
 * The screen fetches the collections once in onCreate, sorts them into three lists by type and
 * shows the size of each list. The row listeners and the data callback are separate classes that
 * hold this activity. When a detail screen answers 44, the count shown for that kind is replaced
 * by the returned number, while the three lists keep their fetched contents.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.util.CollectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bus collections counted by kind: lines (type 1), stations (2) and transfer plans
 * (3); each kind opens its list.
 */
public class BusCollectionActivity extends AppActivity {

	List<BusCollectionModel> roadList = new ArrayList<BusCollectionModel>();
	List<BusCollectionModel> stationList = new ArrayList<BusCollectionModel>();
	List<BusCollectionModel> planList = new ArrayList<BusCollectionModel>();
	private TextView roadNumText;
	private TextView stationNumText;
	private TextView planNumText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_water_collection);
		((TextView) findView(R.id.custom_txt_left_side)).setText("我的收藏");
		findView(R.id.custom_rela_left).setOnClickListener(new BusCollectionCloseListener(this));
		findView(R.id.collection_liner_road).setOnClickListener(new CollectionDetailClickListener(this));
		findView(R.id.collection_liner_station).setOnClickListener(new StopCollectionClick(this));
		findView(R.id.collection_liner_plan).setOnClickListener(new TransferCollectionClick(this));
		roadNumText = (TextView) findView(R.id.collection_tv_roadNum);
		stationNumText = (TextView) findView(R.id.collection_tv_stationNum);
		planNumText = (TextView) findView(R.id.collection_tv_planNum);
		// The answer is delivered to CollectionDataCallback, which is built around this activity.
		CollectUtil.getInstance().queryCollection(this, new CollectionDataCallback(this), "10002");
	}

	void showCounts(List<BusCollectionModel> items) {
		roadList.clear();
		stationList.clear();
		planList.clear();
		for (BusCollectionModel item : items) {
			(item.type == 1 ? roadList : item.type == 2 ? stationList : planList).add(item);
		}
		// Appending "" turns the int into text; setText(int) would treat the number as a string
		// resource id instead.
		roadNumText.setText(roadList.size() + "");
		stationNumText.setText(stationList.size() + "");
		planNumText.setText(planList.size() + "");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 44 && data != null) {
			// Request 22 updates the line count, 33 the station count, and any other code the plan
			// count. For example, returning from the station list with count 2 shows 2.
			TextView count = requestCode == 22 ? roadNumText : requestCode == 33 ? stationNumText : planNumText;
			count.setText(data.getIntExtra("count", 0) + "");
		}
	}
}
