/*
 * Shows a driving route as a list made of a start row, one row per route step and an end row, all
 * built from intent extras. The "route" extra is split into steps, and each step's distance is
 * formatted in metres or kilometres. Road IDs from the intent are copied into RouteParams, and
 * showMap opens MapRouteLine only when every road ID is present.
 */
package xxt.com.cn.ui.park;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.ui.MapRouteLine;
import xxt.com.cn.ui.RouteParams;

public class ParkingDetail extends BasicActivity {
	private TextView startText;
	private TextView endText;
	private TextView distanceText;

	private ListView stepList;

	private SimpleAdapter stepAdapter;

	private String startName;
	private String endName;
	private List stepItems = new ArrayList();

	private ArrayList roadIds = new ArrayList();
	/**
	 * Set when any road ID is null or empty; it stops showMap from opening the map.
	 */
	boolean noRoadInfo = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903150);
		stepList = (ListView) findViewById(2131165688);
		//获取数据
		Intent startIntent = this.getIntent();
		startName = (String) startIntent.getSerializableExtra("start");
		endName = (String) startIntent.getSerializableExtra("end");
		String distance = (String) startIntent.getSerializableExtra("dis");
		String routeStr = (String) startIntent.getSerializableExtra("route");
		ArrayList depictList = (ArrayList) getIntent().getSerializableExtra("depictList");
		ArrayList lenList = (ArrayList) getIntent().getSerializableExtra("lenList");
		// The "roadIDsList" extra must be present, because the loop below reads its size.
		this.roadIds = (ArrayList) getIntent().getSerializableExtra("roadIDsList");
		logger.debug("\n" + this.startName + "\n" + this.endName
				+ "\n\n" + distance + "\n" + routeStr + "\n" + depictList + "\n" + lenList + "\n" + this.roadIds);
		for (int i = 0; i < this.roadIds.size(); i++) {
			String RoadID = (String) this.roadIds.get(i);
			if (RoadID == null || RoadID.equals("")) {
				noRoadInfo = true;
			}
		}

		startText = (TextView) findViewById(2131165684);
		endText = (TextView) findViewById(2131165685);
		distanceText = (TextView) findViewById(2131165687);

		startText.setText(startName);
		endText.setText(endName);
		distanceText.setText(distance);


		String titlePrefix = "进入";
		String xiang = "向";
		Map itemStart = new HashMap();
		itemStart.put("icon", 2130837767);
		itemStart.put("content", startName);
		stepItems.add(itemStart);
		// Local list of step texts. It shadows the stepList ListView field, which is reached below
		// through this.stepList.
		List stepList = new ArrayList();
		// Steps are separated by ";" and fields by ",". Each step needs at least four fields:
		// field 3 is the distance, field 1 goes after "进入" and field 2 goes after "向".
		String[] routeSteps = routeStr.split(";");
		for (int i = 0; i < routeSteps.length; i++) {
			String[] strs = routeSteps[i].split("\\,");
			String str = strs[3];
			String lenUnit = "米";
			// Distances longer than five characters are shown in kilometres, rounded half-up (mode
			// 4) to one decimal: "123456" becomes 123.456 and then "123.5公里", while "12345" stays
			// "12345米".
			if (str.toCharArray().length > 5) {
				double dis = Double.parseDouble(str) / 1000;
				BigDecimal b = new BigDecimal(dis).setScale(1,4);
				String strDis;
				strDis = b.toEngineeringString();
				lenUnit = "公里";
				str = strDis + lenUnit;
			} else {
				str = str + lenUnit;
			}
			// The first step uses "从起点" in place of field 0. With a single step this branch wins,
			// so "到达终点" is not added.
			if (i == 0) {
				stepList.add("从起点" + "," + titlePrefix+strs[1] + "," + xiang+strs[2] + "行驶"+str);
			} else if (i == (routeSteps.length - 1)) {
				stepList.add(strs[0] + "," + titlePrefix+strs[1] + "," + xiang+strs[2] + "行驶"+str+","+"到达终点");
			} else {
				stepList.add(strs[0] + "," + titlePrefix+strs[1] + "," + xiang+strs[2] + "行驶"+str);
			}
		}
		for (int k = 0; k < stepList.size(); k++) {
			Map item = new HashMap();
			String depict = (String) stepList.get(k);
			item.put("icon", 2130838040);
			item.put("content", depict);
			stepItems.add(item);
		}

		Map itemEnd = new HashMap();
		itemEnd.put("icon", 2130837762);
		itemEnd.put("content", endName);
		stepItems.add(itemEnd);

		stepAdapter = new SimpleAdapter(ParkingDetail.this, this.stepItems,
				2130903202, new String[] { "icon", "content" },
				new int[] { 2131165916, 2131165917 });
		this.stepList.setAdapter(stepAdapter);
		this.stepList.setOnItemClickListener(itemClickListener);
		
		// Shared route state for the map screen: the index is reset to the first road and the road
		// IDs are copied into an array.
		RouteParams.routeIndex = 0;
		String[] str = new String[]{};
		RouteParams.roadIds = (String[]) this.roadIds.toArray(str);

	}

	AdapterView.OnItemClickListener itemClickListener = new RouteStepClickListener(this);


	public void showMap(View v) {
		// Sets route mode 1 and passes type "tp" to MapRouteLine; the call does nothing while
		// noRoadInfo is set.
		if(noRoadInfo == false){
			RouteParams.routeIndex = 0;
			RouteParams.routeMode = 1;
			openActivityWithExtra( MapRouteLine.class,"type","tp");
		}
	}




}
