/*
 * Finds transfer plans between two points passed in as intent extras and shows them in two views
 * on one screen. The TransferQuery callback fills the plan list. Tapping a plan splits its step
 * text into numbered lines, builds per-segment rows with start and end stops, and switches to the
 * segment layout. The back key switches back before it closes the page. Segment data goes to the
 * map page through static RouteParams fields, and routes can be saved as favorites under type 13,
 * keyed by start and end names.
 */
package xxt.com.cn.ui.bus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.query.NewsCallback;
import xxt.com.cn.query.TransferQuery;
import xxt.com.cn.query.model.RouteSegment;
import xxt.com.cn.bean.FavorRecord;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.db.DbHelper;
import xxt.com.cn.ui.MapRouteLine;
import xxt.com.cn.ui.RouteParams;

/**
 * 班车 换乘查询的页面
 */
public class RealtimeBusTravel  extends BasicActivity implements AdapterView.OnItemClickListener{
	ListView planList;
	SimpleAdapter  planAdapter;
	/**
	 * Replaced by the query's own list in showPlanResults; onItemClick also reads each row's
	 * transDepict key.
	 */
	List  planResults = new ArrayList();
	TransferQuery  planQuery;
	TextView  summaryText;
	private  DbHelper  favorDb;
	private  TextView  startText,endText;
	private  ImageButton  favorButton;
	private  String  routeKey;     //记录换乘的起始点
	private  String  routeCoords;  //起始点的坐标
	
	/** 换乘方案与分段路线的不同Layout **/
	private RelativeLayout  planLayout; 
	private LinearLayout    segmentLayout;
	private  ListView  segmentListView;
	/**
	 * The back key reads this to decide between leaving the page and returning from segments to
	 * plans.
	 */
	private  boolean  atPlanList = true;   //标记当前是否处于方案列表状态
	/**
	 * Parallel to the segments of the last plan opened, rebuilt by each showSegments and handed to
	 * RouteParams by viewmapClick.
	 */
	private  String[]  stopNames,segmentDescs,startStops,endStops;  //获取线路经过的站点信息	
	private  TextView  headerText,stepsText;    //拼接的标题、步骤信息
	
	/**完成线路查询后的回调响应**/
	private NewsCallback  queryCallback = new NewsCallback(){
		public void getNewsResult(boolean result) {
			if(!result){
				showLoading("降低更新时间间隔:)");
			}else{
				showPlanResults();
			}
		}
	};
	
	//显示查询到的换乘方案
	private  void  showPlanResults(){
		// The count comes from the query, not from the size of the result list.
		summaryText.setText("共有 "+planQuery.getCount()+" 种换乘方案");
		planResults = planQuery.getResultList();
		planAdapter = new SimpleAdapter(this, planResults, 
				R.layout.realtime_bus_travel_item, 
				new String []{"lefttitle","description","timedistance"},
				new int[]{R.id.realbustraveltitle, R.id.realbustravelcontent,R.id.realbustraveltimedist});
		planAdapter.notifyDataSetChanged();
		planList.setAdapter(planAdapter);
	}
	
	//显示换乘方案中经过的站点
	private List lineNames = new ArrayList();
	private  void  showSegments(List  segments){
		List  segmentItems = new ArrayList();
		int  size = segments.size();
		this.stopNames = new String[size];
		this.segmentDescs = new String[size];
		this.startStops = new String[size];
		this.endStops = new String[size];
		for(int i=0;i<segments.size();i++){
			HashMap  map = new HashMap();
			RouteSegment  seg = (RouteSegment)segments.get(i);
			String  lineName = seg.getLineName();
			String  lineType = seg.getLineType();
			if(lineType.equals("2")){
				//线路则添加到lineNames中。
				lineNames.add(seg.getLineName());
				lineNames.add(seg.getStartStation());
				lineNames.add(seg.getEndStation());
			}
			String  passStation = seg.getStationCount()+"";
			String  start  =  seg.getStartStation();
			String  end    =  seg.getEndStation();
			stopNames[i] = seg.getStations();
			// Stations are an &-joined string, so for A&B&C with a count of 3 the start is A and
			// the end is element 2, C; a count of 1 or less uses the first entry for both.
			if(seg.getStationCount()>1){   //经过站大于1
				this.startStops[i] =this.stopNames[i].split("&")[0];
				this.endStops [i] = this.stopNames[i].split("&")[Integer.parseInt(passStation)-1];
			}else{
				this.startStops[i] =this.stopNames[i].split("&")[0];
				this.endStops[i] = this.stopNames[i].split("&")[0];
			}
			// The step text is 从start乘坐line,途径n站,在end下车, which the map page shows through
			// RouteParams.descriptions.
			segmentDescs[i] = "从"+start+"乘坐"+lineName+",途径"+passStation+"站,在"+end+"下车";
			map.put("trasferlinename", lineName);
			map.put("transferlinenum", passStation);
			map.put("transferstart", start);
			map.put("transferend", end);
			map.put("lineType", lineType);
			segmentItems.add(map);
		}
		SimpleAdapter segSimpleAdapter = new SimpleAdapter(
				this,
				segmentItems, 
				R.layout.realtime_bus_travel_segment_item, 
				new String []{"trasferlinename","transferlinenum","transferstart","transferend"},
				new int[]{R.id.trasferlinename, R.id.transferlinenum,R.id.transferstart,R.id.transferend});
		//填充数据到Adapter后更新显示
		segmentListView.setAdapter(segSimpleAdapter);
		// Switching the flag and the two layouts here is what lets onKeyDown go back to the plan
		// list.
		atPlanList  = false;
		planLayout.setVisibility(LinearLayout.GONE);
		segmentLayout.setVisibility(LinearLayout.VISIBLE);
	}
	
	public void lineClick(View view){
		String  lineName = ((Button)view).getText().toString();
		// The button's own text is taken as the line name to open.
		if(!lineNames.contains(lineName)){
		   this.openActivityWithArrays(
			RealtimeBusLine.class,
			new String[]{"LineName"},
			new String[]{lineName}
		   );
		}
	}
	
	//地图查看详细路线！
	public void  viewmapClick(View view){
		//设置静态参数来传递 type以区别
		RouteParams.routeType = 0;
		// The static fields must be set before the map activity opens, since it reads them instead
		// of intent extras.
		RouteParams.descriptions = this.segmentDescs;
		RouteParams.stations = this.stopNames;
		RouteParams.startStations = this.startStops;
		RouteParams.endStations = this.endStops;
		this.openActivityWithArrays(
				MapRouteLine.class,
				new String []{"type"},
				new String[]{"type"});
	}
	
	//进入该站点实时公交查询结果
	public void stationClick(View view){
		String stationName  = ((Button)view).getText().toString();
		// The button's text is passed on as the station to query in RealtimeBusStation.
		if(!lineNames.contains(stationName)){
		    	openActivityWithArrays(
					 RealtimeBusStation.class,
					 new String[]{"stationName"},
					 new String[]{stationName});
		}
	}
	
	//收藏换乘记录，记录到数据库表中。
	public void  addFavor(View  view){
		String  description =   "共有"+planQuery.getCount()+"站";
		//换乘只备注起始点
		String  subDescription = this.routeKey;
		String  coords = this.routeCoords;
		// Type 13 is the key onCreate reads back; the saved title is routeKey, which is what
		// onCreate compares against.
		int  add = favorDb.addFavor(13, subDescription, description , "", coords);
		if(add==0){
			showLoading("新增收藏记录");
			favorButton.setBackgroundResource(R.drawable.btn_favorsetting);
		}else if(add==1){
			showLoading("收藏记录已存在...");
			favorButton.setBackgroundResource(R.drawable.btn_favorsetting);
		}else{
			showLoading("操作失败，请查看日志");
			favorButton.setBackgroundResource(R.drawable.btn_favorunsetting);
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realtime_bus_travel);
		 //设置换乘方案与段换乘路线Layout
		planLayout  =(RelativeLayout)findViewById(R.id.realtime_bus_travel_layout);
		segmentLayout = (LinearLayout)findViewById(R.id.realtime_bus_summary_layout);
		headerText = (TextView)findViewById(R.id.realbustravelsummary_text);
		stepsText   = (TextView)findViewById(R.id.realbustravelsummary_list);
		segmentListView = (ListView)findViewById(R.id.realtime_bus_segment_listlines);
        favorButton = (ImageButton)findViewById(R.id.favoradd);
		startText = (TextView)findViewById(R.id.realtimebustravel_start);
		endText = (TextView)findViewById(R.id.realtimebustravel_end);
		summaryText = (TextView)findViewById(R.id.realbustravelsummary);
		planAdapter = new SimpleAdapter(this, planResults, 
				R.layout.realtime_bus_travel_item, 
				new String []{"lefttitle","description","timedistance"},
				new int[]{R.id.realbustraveltitle, R.id.realbustravelcontent,R.id.realbustraveltimedist});
		Drawable d = getResources().getDrawable(R.drawable.listselector);
		planList = (ListView)findViewById(R.id.realtime_bus_travel_listlines);
		planList.setAdapter(  planAdapter );
		planList.setSelector(d);
		planList.setCacheColorHint(0);
		planList.setOnItemClickListener(this);
		favorDb = new DbHelper(this);
		String start = getExtra("start");
		String end   = getExtra("end");
		String startX = getExtra("startX");
		String startY  = getExtra("startY");
		String endX  = getExtra("endX");
		String endY  = getExtra("endY");
		// For start A and end B the key is A--B.
		this.routeKey = start + "--"+end;
		// Coordinates are saved as startX,startY;endX,endY, the same pairs passed to setPoints.
		this.routeCoords =  startX+","+startY+";"+endX+","+endY;
		this.startText.setText(start);
		this.endText.setText(end);
		planQuery = new TransferQuery(this);
		planQuery.setPoints(startX+","+startY,endX+","+endY);
		// The query runs as soon as the page is created; its callback fills the plan list.
		planQuery.query(queryCallback);
		//添加收藏的判断，改变按钮状态
		List<FavorRecord> records = favorDb.getFavors(13);
		// A match shows the saved icon and stops the loop; otherwise the last record leaves the
		// unsaved icon.
		for(FavorRecord record:records){
			if(record.getTitle().equals(routeKey)){
				favorButton.setBackgroundResource(R.drawable.btn_favorsetting);
				break;
			}else{
				favorButton.setBackgroundResource(R.drawable.btn_favorunsetting);
			}
		}
	}

	protected void  onDestroy(){
		 super.onDestroy();
		   //关闭收藏数据库资源
		 if( favorDb != null ) {
			  favorDb. close();
			  favorDb = null;
			  }
	  }
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The position indexes both planResults and planQuery.getSegments, so the two are taken to
		// be in the same order.
		HashMap item  = (HashMap)planResults.get(arg2);
		String transDepict  = (String)item.get("transDepict");
		List segments = planQuery.getSegments(arg2);
		int  plans = arg2+1;
		// Only the text after the first colon is used, split on semicolons; x:a;b becomes 1. a；
		// and 2. b； on two lines, with no break after the last.
		String []steps = transDepict.split(":")[1].split(";");
		StringBuffer  step = new StringBuffer();
		for(int j=0;j<steps.length;j++){
			step.append((j+1)+". ");
			step.append(steps[j]);
			step.append("；");
			if(j==steps.length-1) break;
			step.append("\n");
		}
		//显示换乘步骤信息
		headerText.setText("换乘方案　"+plans);
		stepsText.setText(step);
		showSegments(segments);
	}
	
	/**
	 * Every key press is consumed; only back does anything, either closing the page from the plan
	 * list or returning to it from the segment view.
	 */
	public boolean  onKeyDown(int  keyCode,KeyEvent  ev){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(atPlanList){
				this.finish();
			}else{
				atPlanList = true;
				planLayout.setVisibility(LinearLayout.VISIBLE);
				segmentLayout.setVisibility(LinearLayout.GONE);
			}
		}
		return true;
	}
	
}
