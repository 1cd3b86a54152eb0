/*
 * An activity that shows one of two planned routes between a start and an end point, chosen by the
 * boolean "flag" extra (true means the "…1" extras, false the "…2" extras). onCreate reads that
 * plan's time, distance, route string and track points, then buildSteps turns the route string
 * into a list. It also marks the collect button if a group-24 record named "start--end" exists.
 * Switching plans starts a fresh instance with every extra copied and the flag set, then finishes
 * this one. showMap passes the track points to MapRouteLine through static RouteParams fields.
 */
package xxt.com.cn.ui.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.db.DbHelper;
import xxt.com.cn.model.FavorRecord;
import xxt.com.cn.ui.MapRouteLine;
import xxt.com.cn.ui.RouteParams;

public class TravelDetial extends BasicActivity{

	TextView planOneView;
	TextView planTwoView;
	String totalTime;
	String distance;
	/**
	 * Steps are separated by ";", and each step is split on "," with fields [0] action text, [1]
	 * road, [2] direction, [3] metres. Each step needs at least four fields.
	 */
	String routeData;
 	private ImageButton collectButton;
	private DbHelper dbHelper;
	/**
	 * 出发起点
	 */
	private TextView startText;
	/**
	 * 终点
	 */
	private TextView endText;
	/**
	 * 时间/距离
	 */
	private TextView timeText;
	/**
	 * 出行步骤列表
	 */
	private ListView stepList;
	private String startName;
	private String endName;
	private String startGps;
	private String endGps;
	/**
	 * Backing data for stepAdapter: the start row, one row per step, then the end row.
	 */
	private List stepItems = new ArrayList();
	List trackList = new ArrayList();
	boolean hasEmptyTrackPoint = false;
	
	private AdapterView.OnItemClickListener itemClickListener = new TrackItemClickListener(TravelDetial.this);
	
	private SimpleAdapter stepAdapter;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traffic_travel_detial);

		this.stepList = ((ListView) findViewById(R.id.traffic_travel_detail_listtb));
		// The key spellings ("startGPS", "endGps") must match what the plan-switch listeners put.
		startName = (String) this.getIntent().getSerializableExtra("start");
		endName = (String) this.getIntent().getSerializableExtra("end");
		startGps  = (String) this.getIntent().getSerializableExtra("startGPS");
		endGps = (String) this.getIntent().getSerializableExtra("endGps");
		// Unboxing means a missing "flag" extra throws a NullPointerException.
		boolean flag = (Boolean)getIntent().getSerializableExtra("flag");
		if(flag){
			this.totalTime = (String) this.getIntent().getSerializableExtra("totalTime1");
			this.distance = (String) this.getIntent().getSerializableExtra("dis1");
			this.routeData = (String) this.getIntent().getSerializableExtra("route1");
			trackList = (ArrayList) getIntent().getSerializableExtra("listTrack1");
		}else{
			this.totalTime = (String) this.getIntent().getSerializableExtra("totalTime2");
			this.distance = (String) this.getIntent().getSerializableExtra("dis2");
			this.routeData = (String) this.getIntent().getSerializableExtra("route2");
			trackList = (ArrayList) getIntent().getSerializableExtra("listTrack2");
		}
		// hasEmptyTrackPoint becomes true if any track point is null or empty. trackList must be a
		// non-null list of Strings.
		for (Iterator itr = trackList.iterator(); itr.hasNext();) {
			String data = (String) itr.next();
			if (data == null || data.equals("")) {
				hasEmptyTrackPoint = true;
			}
		}
		this.startText = (TextView) findViewById(R.id.traffic_travel_detail_info_start);
		this.endText = (TextView) findViewById(R.id.traffic_travel_detail_info_end);
		this.timeText = (TextView) findViewById(R.id.traffic_travel_detail_info_time);
		
		planOneView = (TextView) findViewById(R.id.traffic_travel_detail_button_one);
		planTwoView = (TextView) findViewById(R.id.traffic_travel_detail_button_two);
		// Only the chosen plan's button is given the selected background. The other keeps its
		// layout default.
		if(flag){
			planOneView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_button_bg_selected));
		}else{
			planTwoView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_button_bg_selected));
		}

		planOneView.setClickable(true);
		planTwoView.setClickable(true);
		planOneView.setOnClickListener(new PlanOneClickListener());
		planTwoView.setOnClickListener(new PlanTwoClickListener());
		
		startText.setText(startName);
		endText.setText(endName);
		// buildSteps sets this same text again. A missing time shows as "null".
		timeText.setText(String.valueOf(this.totalTime) + "分钟" + " / "
				+ this.distance);
		buildSteps();
		dbHelper = new DbHelper(this);
		collectButton = (ImageButton)findViewById(R.id.route_collection);
		// Every non-matching record sets cl_a until a match sets cl_b and breaks. For [A,
		// start--end] it ends at cl_b, and an empty list leaves the background untouched.
		List<FavorRecord> list = dbHelper.queryRecords(24);
		for(FavorRecord r:list){
			if(r.getName().equals(startName+"--"+endName)){
				collectButton.setBackgroundResource(R.drawable.cl_b);
				break;
			}
			collectButton.setBackgroundResource(R.drawable.cl_a);
		}

	}
	
	final void buildSteps(){
		stepItems.clear();
		HashMap item = new HashMap();
		item.put("icon", R.drawable.trip_start);
		item.put("content", startName);
		stepItems.add(item);
		List list = new ArrayList();
		// Example: "x,Road A,east,123456" has 6 characters in its metres field (more than 5), so
		// it becomes 123.456 km, rounds to "123.5公里". "12345" (5 characters) stays "12345米".
		String[] steps = routeData.split(";");
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			String[] stands = step.split(",");
			String result;
			String metres = stands[3];
			char[] metreChars = metres.toCharArray();
			if (metreChars.length > 5) {
				// 距离由米换算成公里
				double metreValue = Double.parseDouble(metres);
				BigDecimal kilometres = new BigDecimal(metreValue / 1000).setScale(1,
						BigDecimal.ROUND_HALF_UP);
				// At scale 1 this prints a plain decimal such as "123.5".
				String kilometreText = kilometres.toEngineeringString();
				result = kilometreText + "公里";
			}else{
				result = metres + "米";
			}
			// The first step drops stands[0] and begins from the start point, and only the last
			// step adds the arrival text. A single-step route takes the first branch only.
			if (i == 0) {
				step = "从起点," + "进入" + stands[1] + ",向" + stands[2] + "行驶" + result;
			} else if (i == steps.length - 1) {
				step = stands[0] + ",进入" + stands[1] + ",向" + stands[2] + "行驶"
						+ result + ",到达终点";
			} else {
				step = stands[0] + ",进入" + stands[1] + ",向" + stands[2] + "行驶"
						+ result;
			}
			list.add(step);
		}
		for (int i = 0; i < list.size(); i++) {
			item = new HashMap();
			item.put("icon", R.drawable.trip_step);
			item.put("content", list.get(i));
			stepItems.add(item);
		}
		// Because of the start and end rows, list position 0 is the start point and the steps
		// begin at position 1.
		item = new HashMap();
		item.put("icon", R.drawable.trip_end);
		item.put("content", endName);
		stepItems.add(item);
		this.timeText.setText(String.valueOf(this.totalTime) + "分钟" + " / "
				+ this.distance);
		// Maps "icon" (a drawable id) and "content" onto the row's icon and text views.
		this.stepAdapter = new SimpleAdapter(this, stepItems,

		R.layout.traffic_travel_detail_listitem, new String[] {
				"icon",
				"content" },
				new int[] { R.id.traffic_travel_detail_listitem_icon,
						R.id.traffic_travel_detail_listitem_content });
		this.stepList.setAdapter(stepAdapter);
		this.stepList.setOnItemClickListener(this.itemClickListener);
	}
	
	protected void onDestroy(){
        super.onDestroy();
        if(dbHelper != null){
            dbHelper.close();
            dbHelper = null;
        }
    }
	public void routeCollect(View v){
		// The name "start--end" is what onCreate matches to highlight the button. Codes 0 (added)
		// and 1 (exists) both show cl_b; full or failure show cl_a.
		int metreValue = dbHelper.addRecord(24, startName+"--"+endName, "", "",startGps+"--"+endGps);
        if(metreValue==0){
        	showLoading("新增收藏记录");
        	collectButton.setBackgroundResource(R.drawable.cl_b);
        }else if(metreValue==1){
        	showLoading("收藏记录已存在...");
        	collectButton.setBackgroundResource(R.drawable.cl_b);
        }else if(metreValue==2){
        	showLoading("记录已满，请删除...");
        	collectButton.setBackgroundResource(R.drawable.cl_a);
        }else{
        	showLoading("操作失败，请查看日志");
        	collectButton.setBackgroundResource(R.drawable.cl_a);
        }
	}
	
		
	public void showMap(View v){
		RouteParams.mapMode = 1;
		// The empty array is only a type template, so toArray returns a new String[]. Every
		// element must be a String.
		String[] trackArray = new String[] {};
		RouteParams.trackPoints = (String[]) trackList.toArray(trackArray);
		
		RouteParams.routeFlag = 1;
		this.openActivityWithExtra(MapRouteLine.class, "type", "tp");
	}
	private class PlanOneClickListener implements View.OnClickListener {

		public void onClick(View v) {
			// true selects the "…1" extras in the new instance.
			boolean flag = true;
			
			planOneView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_button_bg_selected));
			planTwoView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_button_bg));
			Intent intent =new Intent(TravelDetial.this,  TravelDetial.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("start", startName);
			bundle.putSerializable("end", endName);
			bundle.putSerializable("flag", flag);
			// Both plans' extras are copied every time, so the user can keep switching back and
			// forth.
			bundle.putSerializable("route1", getIntent().getSerializableExtra("route1"));
			bundle.putSerializable("route2", getIntent().getSerializableExtra("route2"));
			bundle.putSerializable("totalTime1", getIntent().getSerializableExtra("totalTime1"));
			bundle.putSerializable("totalTime2", getIntent().getSerializableExtra("totalTime2"));
			bundle.putSerializable("dis1", getIntent().getSerializableExtra("dis1"));
			bundle.putSerializable("dis2", getIntent().getSerializableExtra("dis2"));
			bundle.putSerializable("listTrack1", getIntent().getSerializableExtra("listTrack1"));
			bundle.putSerializable("listTrack2", getIntent().getSerializableExtra("listTrack2"));
			bundle.putSerializable("startGPS",  startGps);
			bundle.putSerializable("endGps",  endGps);
			intent.putExtras(bundle);
			startActivity(intent);
			// Finishing means Back doesn't return to the previous plan.
			TravelDetial.this.finish();
		}
	}
	private class PlanTwoClickListener implements View.OnClickListener {

		public void onClick(View v) {
			// false selects the "…2" extras in the new instance, and the rest mirrors
			// PlanOneClickListener.
			boolean flag = false;
			
			planOneView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_button_bg));
			planTwoView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_button_bg_selected));
			Intent intent =new Intent(TravelDetial.this,  TravelDetial.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("start", startName);
			bundle.putSerializable("end", endName);
			bundle.putSerializable("flag", flag);
			bundle.putSerializable("route1", getIntent().getSerializableExtra("route1"));
			bundle.putSerializable("route2", getIntent().getSerializableExtra("route2"));
			bundle.putSerializable("totalTime1", getIntent().getSerializableExtra("totalTime1"));
			bundle.putSerializable("totalTime2", getIntent().getSerializableExtra("totalTime2"));
			bundle.putSerializable("dis1", getIntent().getSerializableExtra("dis1"));
			bundle.putSerializable("dis2", getIntent().getSerializableExtra("dis2"));
			bundle.putSerializable("listTrack1", getIntent().getSerializableExtra("listTrack1"));
			bundle.putSerializable("listTrack2", getIntent().getSerializableExtra("listTrack2"));
			bundle.putSerializable("startGPS",  startGps);
			bundle.putSerializable("endGps",  endGps);
			intent.putExtras(bundle);
			startActivity(intent);
			TravelDetial.this.finish();
		}
	}
	
}
