/*
 * Plans bus transfers between a start and an end point with AMap's RouteSearch. searchBusRoute
 * sends an asynchronous bus query fixed to Guangzhou. The result arrives in onBusRouteSearched,
 * where toPlans turns each returned path into a BusTranslateModel of time, distances, titles and
 * steps, and AdapterSetupTask is then posted to the UI thread. Before any search, the same list
 * view shows transfer history. In onCreate, plans saved by onSaveInstanceState are restored
 * straight into the list; otherwise a loading dialog is shown and a location fix is requested
 * through LocationCallback.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.BusRouteQuery;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;
import com.gci.nutil.Logger;
import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.TranslateAdapter;
import belneza.com.cn.ui.bus.adapter.TranslateResultAdapter;
import belneza.com.cn.ui.bus.model.BusPlanSetpModel;
import belneza.com.cn.ui.bus.model.BusTextItemModel;
import belneza.com.cn.ui.bus.model.BusTranslateModel;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.util.HistoryUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交换乘查询
 */
public class BusTranslateActivity extends AppActivity implements OnRouteSearchListener{
	
	private RelativeLayout 	leftLayout6;
	private TextView 		leftText;
	
	private ImageView		swapIcon;
	private LinearLayout	fromLayout;
	private LinearLayout	toLayout;
	
	TextView				fromText;
	TextView				toText;
	
	private ImageView		searchIcon;
	
	private String 			translatePosition;
	
	private RouteSearch 	routeSearch;
	
	/**
	 * Passed unchanged as the mode argument of every BusRouteQuery.
	 */
	private int				routeMode=0;
	
	/*监听事件*/
	TranslateClickHandlers listeners;
	
	/*换乘方案结果集合*/
	ArrayList<BusTranslateModel> translateModels;
	
	/*历史数据*/
	private TranslateAdapter translateAdapter;
	
	/*换乘方案列表*/
	ListView				resultList;
	
	/*换乘方案adapter*/
	TranslateResultAdapter 			resultAdapter;
	
	/*起点和目的地*/
	String					startName;
	String 					endName;
	
	/*起点和目的点的显示位置*/
	LatLonPoint startPoint;
	LatLonPoint endPoint;
	
	/**
	 * Static, so these flags are shared by every instance of the activity and keep their values
	 * across instances.
	 */
	static boolean	locationEnabled=true;
	static boolean  routeSearchEnabled=true;
	
	private static String translateCacheKey="translatemodel_temp";
	
	
	/**
	 * 设置监听事件
	 */
	private void setListeners() 
	{
		// Needs translateAdapter from initViews, so this method must run after it.
		listeners=new TranslateClickHandlers(this);
		swapIcon.setOnClickListener(listeners.swapClick);
		searchIcon.setOnClickListener(listeners.searchClick);
		leftLayout6.setOnClickListener(listeners.backClick);
		fromLayout.setOnClickListener(listeners.startPointClick);
		toLayout.setOnClickListener(listeners.endPointClick);
		translateAdapter.setListener(listeners.historyListener);
	}
	

	private void initViews() 
	{
		leftLayout6=(RelativeLayout) findView(R.id.custom_rela_left);
		leftText=(TextView) findView(R.id.custom_txt_left_side);
		swapIcon=(ImageView) findView(R.id.translate_iv_change);
		fromLayout=(LinearLayout) findView(R.id.translate_liner_from);
		toLayout=(LinearLayout) findView(R.id.translate_liner_to);
		fromText=(TextView) findView(R.id.translate_tv_from);
		toText=(TextView) findView(R.id.translate_tv_to);
		searchIcon=(ImageView) findView(R.id.translate_iv_search);
		resultList=(ListView) findView(R.id.search_lv_result);
		leftLayout6.setVisibility(View.VISIBLE);
		leftText.setVisibility(View.VISIBLE);
		leftText.setText("换乘查询");	
		
		/*历史记录列表*/
		translateAdapter=new TranslateAdapter(resultList,this);
		HistoryUtil util=new HistoryUtil(BusTranslateActivity.this);
		translateAdapter.setData(util.getTranslateHistory());
		// History and results share resultList; the restore path in onCreate swaps in a
		// TranslateResultAdapter on this same list.
		resultList.setAdapter(translateAdapter);
		routeSearch=new RouteSearch(this);
		// Registering this activity is what routes the asynchronous answer to onBusRouteSearched.
		routeSearch.setRouteSearchListener(this);
	}
	
	
	/**
	 * 搜索公交线路
	 * @param from 起点
	 * @param to 目的地
	 */
	public void searchBusRoute(LatLonPoint from, LatLonPoint to) 
	{
		// Both points must be non-null, since toString is called on each before the query is
		// built.
		Logger.log(getClass().getSimpleName()+": 开始线路搜索: ","起点："+from.toString()+" 终点: "+to.toString());
		final FromAndTo fromAndTo = new FromAndTo(from, to);
		// The city argument is fixed, so every query searches within Guangzhou.
		BusRouteQuery query = new BusRouteQuery(fromAndTo, routeMode,
				"广州", 1);
		routeSearch.calculateBusRouteAsyn(query);
	}
	

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		
	}


	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		
	}

	@Override
	public void onRideRouteSearched(RideRouteResult result, int rCode) {
	}


	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) 
	{
		// Any code other than success only logs and dismisses loading,
		// leaving translateModels and the list untouched.
		if (rCode == AMapException.CODE_AMAP_SUCCESS) 
		{
			if (result != null && result.getPaths()!= null
					&& result.getPaths().size() > 0) 
			{
				List<BusPath> busPathResult=result.getPaths();
				translateModels=toPlans(busPathResult, startName, endName, startPoint, endPoint);
				// runOnUiThread runs the task at once when already on the UI thread and otherwise
				// queues it there, so the adapter work always happens on that thread.
				runOnUiThread(new AdapterSetupTask(this));
				
			}
			else 
			{
				Logger.log(getClass().getSimpleName()+": 线路查询: ", "没有结果");
				// Paths that are null or empty lead to NoResultTask, and translateModels keeps
				// whatever it held before.
				runOnUiThread(new NoResultTask(this));
			}
		} 
		else 
		{
			Logger.log(getClass().getSimpleName()+": 线路查询: ", "rCode错误:"+rCode);
			dismissLoading();
		}
	}

	/**
	 * The plans of AMap's bus paths as the plan list shows them, each carrying both end points.
	 */
	public static ArrayList<BusTranslateModel> toPlans(List<BusPath> busPathResult, String startName, String endName,
			LatLonPoint startPoint, LatLonPoint endPoint)
	{
		// Static and reads only its arguments; each call returns a new list with one model per
		// path, in the order the paths were given.
		ArrayList<BusTranslateModel> translateModels=new ArrayList<BusTranslateModel>();
		for(int i=0;i<busPathResult.size();i++)
		{
			long during=busPathResult.get(i).getDuration();
			Logger.log(BusTranslateActivity.class.getSimpleName()+": "+"方案"+i+"用时: ",during+"秒");
			Logger.log(BusTranslateActivity.class.getSimpleName()+": "+"方案"+i+"步行距离: ",busPathResult.get(i).getWalkDistance()+"米");
			Logger.log(BusTranslateActivity.class.getSimpleName()+": "+"方案"+i+"方案总路程: ",busPathResult.get(i).getDistance()+"米");
			Logger.log(BusTranslateActivity.class.getSimpleName()+": "+"方案"+i+"路段列表数: ",busPathResult.get(i).getSteps().size()+"");
			BusTranslateModel translateModel=new BusTranslateModel();
			// Duration in seconds is split into hours and remaining minutes, dropping leftover
			// seconds. 3900 s gives 1 and 5, shown as "1小时5分钟"; 3600 s gives 1 and 0, which the
			// third branch shows as "1小时"; 90 s gives 0 and 1, shown as "1分钟".
			int hour=(int) (during/3600);
			int minute=(int) ((during-hour*3600)/60);
			if(hour!=0&&minute!=0)
			{
				translateModel.Time=hour+"小时"+minute+"分钟";
			}
			else if(hour==0)
			{
				translateModel.Time=minute+"分钟";
			}
			else
			{
				translateModel.Time=hour+"小时";
			}
			
			// A non-zero quotient switches to kilometres with one decimal: 2500 m walked gives
			// "步行2.5公里", while a zero walk gives "步行0米".
			if((busPathResult.get(i).getWalkDistance()/1000)!=0)
			{
				translateModel.walkLong	="步行"+String.format("%.1f", (busPathResult.get(i).getWalkDistance()/1000.0))+"公里";
			}
			else
				translateModel.walkLong	="步行"+(int)busPathResult.get(i).getWalkDistance()+"米";
			
			// The same choice is made for the whole trip: 12000 m gives "12.0公里", with no prefix.
			if(busPathResult.get(i).getDistance()/1000==0)
				translateModel.Long=busPathResult.get(i).getDistance()+"米";
			else
				translateModel.Long=""+String.format("%.1f", (busPathResult.get(i).getDistance()/1000.0))+"公里";
			
			// Plans are numbered from 1, in the order AMap returned them.
			translateModel.Number=i+1;
			
			ArrayList<BusPlanSetpModel> steps=new ArrayList<BusPlanSetpModel>();
			
			List<BusStep> busSteps=busPathResult.get(i).getSteps();
			
			StringBuffer busTitle=new StringBuffer();
			
			// Each step can add up to two entries: a walk (Type 1) first, then a ride (Type 2 for
			// bus, 3 for a "地铁线路" line). So steps may hold more entries than busSteps.
			for(int j=0;j<busSteps.size();j++)
			{
				if(busSteps.get(j).getWalk()!=null)
				{
					BusPlanSetpModel planSetpModel=new BusPlanSetpModel();
					planSetpModel.Type=1;
					planSetpModel.Walk=(int) busSteps.get(j).getWalk().getDistance();
					planSetpModel.upLatLon=busSteps.get(j).getWalk().getOrigin();
					planSetpModel.downLatLon=busSteps.get(j).getWalk().getDestination();					
					steps.add(planSetpModel);
				}
				if(busSteps.get(j).getBusLines()!=null
						&&busSteps.get(j).getBusLines().size()>0)
				{
					BusPlanSetpModel planSetpModel=new BusPlanSetpModel();
					List<BusTextItemModel> busItemList=new ArrayList<BusTextItemModel>();
					String busNum="";
					for(int k=0;k<busSteps.get(j).getBusLines().size();k++)
					{
						RouteBusLineItem lineItem=busSteps.get(j).getBusLines().get(k);
						Logger.logMessage(BusTranslateActivity.class.getSimpleName()+"公交名称： "+lineItem.toString());
						BusTextItemModel busItem=new BusTextItemModel();
						// Type is set again for every alternative line, so the last line in the
						// step decides between 2 and 3.
						if(lineItem.getBusLineType().equals("地铁线路"))
							planSetpModel.Type=3;
						else
							planSetpModel.Type=2;
						// These coordinates are overwritten on every pass and end up as the last
						// line's stops, while the station names below are taken from the first
						// line only.
						planSetpModel.upLatLon=lineItem.getDepartureBusStation().getLatLonPoint();
						planSetpModel.downLatLon=lineItem.getArrivalBusStation().getLatLonPoint();
						if(k==0)
						{
							planSetpModel.UpStation=lineItem.getDepartureBusStation().getBusStationName();
							planSetpModel.DownStation=lineItem.getArrivalBusStation().getBusStationName();
						}
						
						// loc is found in getBusLineName but used to cut toString(); when there is
						// no ")", loc is -1 and the cut is empty.
						int loc=lineItem.getBusLineName().lastIndexOf(")");
						String kk=InputValidator.normalize(lineItem.toString().substring(0, loc+1));
						
						// Alternative lines of one step are joined with "/", so lines A and B give
						// "A/B".
						if(k==busSteps.get(j).getBusLines().size()-1)
							busNum=busNum+kk;
						else
							busNum=busNum+kk+"/";
						
						busItem.busMapLineid=lineItem.getBusLineId();
						busItem.busLineName=kk;
						busItem.busStationList=lineItem.getBusStations();
						busItemList.add(busItem);
					}
					planSetpModel.BusNum=busNum;
					
					
					// Rides are joined across steps with "→": a step "A/B" followed by a step "C"
					// gives the title "A/B→C"; walks add nothing to it.
					if(busTitle.length()==0)
						busTitle.append(busNum);
					else
						busTitle.append("→"+busNum);
					
					planSetpModel.busItemList=busItemList;
					
					steps.add(planSetpModel);
				}
					
			}
			
			translateModel.busTitle=busTitle.toString();
			translateModel.steps=steps;
			
			translateModel.StartName=startName;
			translateModel.EndName=endName;
			translateModel.StartLaLon=startPoint;
			translateModel.EndLaLon=endPoint;
			// The raw BusPath is kept alongside the formatted fields.
			translateModel.buspath=busPathResult.get(i);
			
			translateModels.add(translateModel);
		}
		return translateModels;
	}





	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bustranslate);
		initViews();
		// A station's transfer button hands on the destination's name and point.
		this.translatePosition=getIntent().getStringExtra("translate_position");
		// May be null when the extra is absent.
		endPoint=getIntent().getParcelableExtra("translate_LatLon");
		if(translatePosition!=null)
			toText.setText(translatePosition);
		setListeners();
		
		/*只有保存过换乘结果时才从中恢复*/
		if(savedInstanceState!=null&&savedInstanceState.containsKey(translateCacheKey))
		{
			// Index 0 is always present, because onSaveInstanceState stores the list only when it
			// is non-empty.
			ArrayList<BusTranslateModel> translateList=savedInstanceState.getParcelableArrayList(translateCacheKey);
			Logger.log(getClass().getSimpleName(), "Read From savedInstanceState  translateList:"+translateList.size());
			
			// The end points and names are read from the first plan, since toPlans gives every
			// plan the same ones.
			startPoint=translateList.get(0).StartLaLon;
			endPoint=translateList.get(0).EndLaLon;
			
			fromText.setText(translateList.get(0).StartName);
			toText.setText(translateList.get(0).EndName);
			resultAdapter=new TranslateResultAdapter(resultList,this);
			resultAdapter.setData(translateList);
			resultAdapter.setListener(listeners.busPlanListener);
			resultList.setAdapter(resultAdapter);
			// Returning here skips both the loading dialog and the location request.
			return;
		}
		else
		{
			LoadingDialog.getInstance().show("正在定位",BusTranslateActivity.this,null);
			LocationHelper helper =LocationHelper.create(this);
			// The location result is delivered to LocationCallback, which is built with this
			// activity.
			helper.start(new LocationCallback(this));
		}
		
	}
	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	/**
	 * 保存换乘信息
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		// Nothing is saved for a null or empty list, so onCreate then takes the location path
		// instead of restoring.
		if(translateModels!=null&&translateModels.size()!=0)
		{
			outState.putParcelableArrayList(translateCacheKey, translateModels);
			Logger.log(getClass().getSimpleName(), " savedInstanceState  Save translateModels:"+translateModels.size());
		}
		
		super.onSaveInstanceState(outState);
	}


	
}
