/*
 * Shows live bus arrivals for one station whose name comes in as an intent extra. The query
 * callback turns each line's arrival list into a row map in resultList, and refreshList rebuilds
 * the adapter without losing the scroll position. dataRefresh starts a query, either once from
 * onCreate or from a one-second Timer that updateRefresh starts and cancelTimer stops. The
 * autoRefresh flag lets onResume restart that timer after onItemClick stopped it. Favorites are
 * read and written through DbHelper under type 12.
 */
package xxt.com.cn.ui.bus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import xxt.com.cn.R;
import xxt.com.cn.query.NewsCallback;
import xxt.com.cn.query.RealtimeStationQuery;
import xxt.com.cn.query.model.BusArrival;
import xxt.com.cn.bean.FavorRecord;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.db.DbHelper;

/**
 * 班车 站点实时查询的页面
 */
public class RealtimeBusStation extends BasicActivity implements AdapterView.OnItemClickListener {
	ListView lineList;
	SimpleAdapter  lineAdapter;
	/**
	 * Each row is a map with keys name, detail, linedirection and runtime; the adapter shows only
	 * three of them, and onItemClick reads linedirection.
	 */
	List  resultList = new ArrayList();
	RealtimeStationQuery  realtimeQuery;
	Button refreshButton;
	private ImageButton refreshIcon,favorButton;
	private TextView titleView;
	private DbHelper  favorDb;    //收藏记录表操作
	private String stationName;   //站点名
	private Timer refreshTimer;
	private TimerTask refreshTask;
	/**
	 * Only updateRefresh toggles this, so it survives leaving the page and lets onResume bring the
	 * timer back.
	 */
	private boolean  autoRefresh = false;  //是否自动刷新结果
	/**
	 * Seconds left before the next automatic query; it is only changed inside runOnUiThread.
	 */
	int  countdown;
	private NewsCallback  queryCallback= new NewsCallback() {
		public void getNewsResult(boolean result){
			// On failure resultList is left as it was, so the previous rows stay on screen.
			if(!result){   //查询失败
				showLoading("获取失败,请查看日志:)");
			}else{ //查询成功
				// Names, directions and arrival lists are read as parallel arrays, all indexed by
				// the position in lineSets.
				String[] lNames  = realtimeQuery.getLineNames();
				String[]  lDirecs  = realtimeQuery.getLineDirections();
				List[] lineSets  = realtimeQuery.getArrivalLists();
				resultList.clear();
				for(int i=0;i<lineSets.length;i++){
					HashMap<String,String>  map = new HashMap<String,String>();
					map.put("name", lNames[i]);
					// For direction X and update time T this gives 往X(T).
					String detail = "往"+lDirecs[i]+"("+realtimeQuery.getUpdateTime()+")";
					map.put("detail", detail);
					map.put("linedirection", lDirecs[i]);
					String runTime = "";
					// A line with no arrivals still gets a row, with a placeholder in place of
					// times.
					if(lineSets[i].size()==0){
						runTime = "无班车信息";
					}else{
						for(int j=0;j<lineSets[i].size();j++){
							BusArrival time  = (BusArrival) lineSets[i].get(j);
							if(j==0){
								runTime = runTime+time.getTime();
							}else{
								runTime = runTime+"    "+ time.getTime();
							}
							// Times are joined by four spaces, with a line break after the fourth,
							// so five arrivals a to e give "a    b    c    d\n    e".
							if(j==3){
								runTime = runTime +"\n";
							}
						}
					}
					map.put("runtime", runTime);
					resultList.add(map);
				}
				refreshList();
		        titleView.setText(stationName);
			}
		}	
	};
	
	//重建列表并保持当前滚动位置
	private void  refreshList(){
		// A new adapter resets the list to the top, so the first visible row is saved first and
		// restored after setAdapter.
		int firstVisiblePosition = lineList.getFirstVisiblePosition();
		lineAdapter = new SimpleAdapter(this, resultList, 
				R.layout.realtime_bus_station_item, 
				new String []{"name","detail","runtime"},
				new int[]{R.id.busstationlinename, R.id.linedirection,R.id.linebustime});
		lineAdapter.notifyDataSetChanged();
		lineList.setAdapter(lineAdapter);
		lineList.setSelection(firstVisiblePosition);
	}
	
	//刷新结果
	public void  dataRefresh(View  view){
		// Skips starting a second query while one is in flight; timer ticks that land here only
		// show the message.
		if(realtimeQuery.isQuerying()){
			showLoading("正在查询中，请稍等...");
		}else{
			// The station name is set again before every query, so each refresh asks for the same
			// station.
			realtimeQuery.setStationName(stationName);
			realtimeQuery.query(queryCallback);
		}	
	}
	//停止定时刷新
	private void  cancelTimer(){
        // Both are cancelled, and a cancelled Timer cannot be scheduled again, so updateRefresh
        // builds a new one every time.
        if ( refreshTask != null) {
        	refreshTask .cancel();
         }
         if( refreshTimer != null) {
        	refreshTimer .cancel();
        }
	}
	//资料收藏，记录到数据库表中
	public void  addFavor(View  view){
		// Type 12 is the same key onCreate passes to getFavors; per the messages, 0 means added, 1
		// already saved, 2 full, and anything else failed.
		int  add = favorDb.addFavor(12,stationName,"","","");
		if(add==0){
			showLoading("新增收藏记录");
			favorButton.setBackgroundResource(R.drawable.btn_favorsetting);
		}else if(add==1){
			showLoading("收藏记录已存在...");
			favorButton.setBackgroundResource(R.drawable.btn_favorsetting);
		}else if(add ==2){
			showLoading("记录已满，请删除...");
			favorButton.setBackgroundResource(R.drawable.btn_favorunsetting);
		}else{
			showLoading("操作失败，请查看日志");
			favorButton.setBackgroundResource(R.drawable.btn_favorunsetting);
		}
	}
	
	 public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.realtime_bus_station);
	        this.stationName = getExtra("stationName");
	        // A null or empty name closes the page at once, and the else branch, with its query
	        // and views, is skipped.
	        if(this.stationName==null||this.stationName.equals("")){
	        	//传入站点为空
	        	this.finish();
	        }else{
	        	this.refreshButton = (Button)findViewById(R.id.stationrefresh);
	        	this.refreshIcon = (ImageButton)findViewById(R.id.refresh_icon);
		        // The first adapter is bound to the still empty resultList; the callback replaces
		        // it once data arrives.
		        lineAdapter = new SimpleAdapter(this, resultList, 
		        		R.layout.realtime_bus_station_item, 
		        		new String []{"name","detail","runtime"},
		        		new int[]{R.id.busstationlinename, R.id.linedirection,R.id.linebustime});
				Drawable d = getResources().getDrawable(R.drawable.listselector);
				titleView = (TextView)findViewById(R.id.realtimebusstation);
				lineList = (ListView)findViewById(R.id.realtime_bus_station_listlines);
				lineList.setAdapter(lineAdapter);
				lineList.setSelector(d);
				// A cache color hint of 0 (transparent) stops the list from painting a solid color
				// behind rows while scrolling.
				lineList.setCacheColorHint(0);
				lineList.setOnItemClickListener(this);
				titleView.setText(stationName);
				realtimeQuery = new RealtimeStationQuery(this);
				// The query callback uses lineList and titleView, so both are set up before this
				// call.
				this.dataRefresh(null);  //查询实时数据
				favorButton = (ImageButton)findViewById(R.id.favoradd);
				favorDb =new DbHelper (this);
				//添加收藏的判断，改变按钮状态
				List<FavorRecord> records = favorDb.getFavors(12);
				// If no saved record matches, the last record sets the unsaved icon; with no
				// records at all the layout's default icon stays.
				for(FavorRecord record:records){
					if(record.getTitle().equals(stationName)){
						favorButton.setBackgroundResource(R.drawable.btn_favorsetting);
						break;
					}else{
						favorButton.setBackgroundResource(R.drawable.btn_favorunsetting);
					}
				}
				
	        } 
	 }
	 
	 @Override
	 protected void  onDestroy(){
		 super.onDestroy();
		 // Stops the timer so no further ticks post refreshes to a destroyed page.
		 this.cancelTimer();
		   //关闭收藏数据库资源
		 if( favorDb != null ) {
			  favorDb. close();
			  favorDb = null;
			  }
	  }
	 
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Class open = RealtimeBusLine.class;
		// The clicked position indexes resultList directly, since its rows back the adapter one
		// for one.
		HashMap item = (HashMap)resultList.get(arg2);
		String  lineName = (String)item.get("name");
		String  lineDirection = (String)item.get("linedirection");
		openActivityWithArrays(open,
				new String[]{"LineName","lineDirection"},
				new String []{lineName,lineDirection});
		//停止计时
		this.cancelTimer();
	}
	//返回页面时恢复自动刷新
	public  void  onResume(){
		super.onResume();
		// Passing null reapplies the current mode without toggling it.
		if(autoRefresh) this.updateRefresh(null);
	}
	//切换自动刷新
	public  void  updateRefresh(View  view){
		// Only a real view (a button press) flips the mode; a null call just applies autoRefresh
		// as it stands.
		if(view!=null)
			this.autoRefresh = ! this.autoRefresh;
		if(! this.autoRefresh){
			this.cancelTimer();
			this.refreshIcon.setBackgroundResource(R.drawable.refresh);
			refreshButton .setText("刷新");
			refreshButton.setClickable(true);
			
		}else{
			//由非自动更新切换到自动更新
			refreshIcon.setBackgroundResource(R.drawable.button_selector_style_icon);
			refreshButton .setText("30秒");
			// From 30, the first tick shows 29 and the thirtieth reaches 0 and queries; the next
			// tick shows 30 again, so a query runs every 31 ticks.
			countdown = 30;
			// Uses a daemon timer, so its thread does not keep the process alive. A running one is
			// cancelled first, so only one timer counts down.
			this.cancelTimer();
			refreshTimer = new Timer(true);
			refreshTask = new TimerTask(){
				@Override
				public void run() {
					//界面只能在主线程中更新
					runOnUiThread(new Runnable(){
						public void run(){
							if(countdown==0){
								refreshButton .setText("30秒");
								countdown = 30;
							}else{
								refreshButton .setText((countdown-1)+"秒");
								countdown--;
							}
							// The query is fired on the tick that brings the count to zero.
							if( countdown  == 0) {
								//重新显示新的数据
								dataRefresh(null);
							}
						}
					});
				}	
			};
			//设置第一次执行时间和以后每次时间间隔 1s = 1000ms
			refreshTimer.schedule(refreshTask, 0, 1000);
			//自动更新时不可点击！
			refreshButton.setClickable(false);
		} 
		// Runs in both branches, so the icon stays usable for switching the mode back.
		refreshIcon.setClickable(true);
		refreshIcon.setEnabled(true);
	}
    
}
