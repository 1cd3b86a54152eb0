/*
 * Shows one bus station: its name and the count of lines through it come from intent extras, and
 * the routes serving it are requested from the server. onCreate runs in a fixed order: the loading
 * dialog is shown, views are bound and the list adapter attached, the extras read, click listeners
 * wired, and finally the route request sent through BusController with routeHandler as its
 * callback. The handler, callback and listener objects are each constructed with this activity.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationQuery;
import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.StationAdapter;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusStationRoute;
import belneza.com.cn.ui.bus.http.response.ResponseBusFromSta;
import belneza.com.cn.ui.bus.http.response.ResponseBusStationRoute;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.ui.activity.AppActivity;

/**
 * 公交站点详细信息
 */
public class BusStationMsgActivity extends AppActivity {
	
	/**
	 * Title-bar views: the left one shows the "站点信息" text and the right one carries the collection
	 * icon, both made visible in initViews.
	 */
	private RelativeLayout 	leftLayout4;
	private TextView 		leftText;
	private RelativeLayout	rightLayout4;
	private RelativeLayout	translateLayout;
	private TextView		stationText;
	TextView				passTripText;
	private RelativeLayout	mapLayout;
	
	/*是否已收藏*/
	boolean					collected=false;
	
	/*汽车刷新*/
	private ImageView		reflashIcon;
	ImageView 				rightIcon;
	
	TextView				nomessageText;
	
	/*站点信息*/
	String 					stationName;
	/**
	 * Read from the "station_id" extra and sent as the key of the route-by-station request.
	 */
	String 					stationNameId;
	int						stationIndex;
	int						collectionId;
	int						selectedIndex=-1;
	
	/*途径路线*/
	private	String			stationLink="";
	
	BusStationQuery 		stationQuery;
	
	/*站点listview*/
	ListView 				stationListView;
	StationAdapter			stationAdapter;
	
	
	/**站点信息*/
	Handler stationHandler=new BusStationMsgHandler(this);
	
	/**站点数据回调*/
	GsonHttpResponseHandler<ResponseBusFromSta>  stationHandlerCallback 
			=new BusFromStationHandler(this, new BusFromStationTypeToken(this));
	
	/**站点监听*/
	BusStationMsgListeners listeners;
	
	

	/**
	 * 设置view监听事件
	 */
	private void setListeners() 
	{
		// Must run after initViews, because each view must already be found or setOnClickListener
		// would be called on null.
		listeners =new BusStationMsgListeners(this);
		leftLayout4.setOnClickListener(listeners.removeCallback);
		stationListView.setOnItemClickListener(listeners.itemClickListener);
		rightLayout4.setOnClickListener(listeners.cancelCallback);
		reflashIcon.setOnClickListener(listeners.addCallback);
		nomessageText.setOnClickListener(listeners.routeClickListener);
		mapLayout.setOnClickListener(listeners.mapClickListener);
		translateLayout.setOnClickListener(listeners.translateListener);
	}
	


	/**
	 * 按站点请求经过的线路
	 */
	private void requestStationRoute() 
	{
		// stationNameId comes from the "station_id" extra; if the extra is absent the request carries
		// null.
		SendBusStationRoute stationRoute=new SendBusStationRoute();
		stationRoute.stationNameId=stationNameId;
		// routeHandler is a field set when the activity is constructed, so it is ready here even
		// though it is declared further down.
		BusController.getInstance().doHttpTask
			("routeStation/getByStation",
					stationRoute, BusStationMsgActivity.this, routeHandler);
	}
	
	/**
	 * 线路信息回调
	 */
	GsonHttpResponseHandler<ResponseBusStationRoute> routeHandler=new BusStationRouteHandler(this,
			ResponseBusStationRoute.class);

	/**
	 * Must follow setContentView in onCreate, as these ids belong to the act_bus_station_msg
	 * layout.
	 */
	private void initViews() 
	{
		leftLayout4=(RelativeLayout) findView(R.id.custom_rela_left);
		leftText=(TextView) findView(R.id.custom_txt_left_side);
		rightLayout4=(RelativeLayout) findView(R.id.custom_rela_right_single);
		rightIcon=(ImageView) findView(R.id.custom_Iv_right_single);
		mapLayout=(RelativeLayout) findView(R.id.station_rela_map);
		stationText=(TextView) findView(R.id.station_tv_station);
		passTripText=(TextView) findView(R.id.station_tv_passtrip);
		stationListView=(ListView) findView(R.id.station_lv);
		translateLayout=(RelativeLayout) findView(R.id.station_liner_translate);
		reflashIcon=(ImageView) findView(R.id.station_reflash);
		nomessageText=(TextView) findView(R.id.station_tv_nomessage);
		
		leftLayout4.setVisibility(View.VISIBLE);
		rightLayout4.setVisibility(View.VISIBLE);
		leftText.setVisibility(View.VISIBLE);
		rightIcon.setImageResource(R.drawable.collection);
		rightIcon.setVisibility(View.VISIBLE);
		leftText.setText("站点信息");

		stationAdapter=new StationAdapter(stationListView,this);
		stationListView.setAdapter(stationAdapter);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bus_station_msg);
		// Shown before anything else, so it covers the view setup and the network request that
		// follow.
		LoadingDialog.getInstance().show(null,this,null);
		initViews();
		// Extras are read after initViews and before the request, which depends on stationNameId.
		this.stationName=getIntent().getStringExtra("station_msg");
		this.stationNameId=getIntent().getStringExtra("station_id");
		this.stationLink=getIntent().getStringExtra("station_link");
		stationText.setText(stationName);
		// Without the "station_link" extra the line-count text stays as the layout gives it; with
		// a value of 5 it reads "途径5条线路".
		if(stationLink!=null)
			passTripText.setText("途径"+stationLink+"条线路");
		setListeners();
		requestStationRoute();
	}
	
	
}
