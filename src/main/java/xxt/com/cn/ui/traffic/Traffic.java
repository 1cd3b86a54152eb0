/*
 * An activity with three tabs over a map base class. Queries go to QueryManager, simple-map work
 * to TrafficPanel, map lifecycle to MapHelper, and favourite records (group 23) to DbHelper.
 * onCreate builds the tabs and helpers, then reads the "flag" extra to choose a query mode and
 * what to show first. switchTab sets which panel is visible and starts or stops map refresh.
 * onActivityResult routes returned data to QueryManager by result code. onDestroy closes dbHelper
 * and sets it to null, and the collection methods check for that or catch it.
 */
package xxt.com.cn.ui.traffic;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicMapActivity;
import xxt.com.cn.basic.db.DbHelper;

public class Traffic extends BasicMapActivity{
    
    /**
     * 标签页
     */
    private TabHost tabHost;
    /**
     * Each tag is both the TabHost id and the text the user sees.
     */
    private final String mapTabTag = "路况地图";
    private final String simpleMapTabTag = "路况简图";
    private final String infoTabTag = "交通信息";
    
    /**
     * 地图Panel
     */
    private RelativeLayout mapPanel;
    
    /**
     * 信息Panel
     */
    private RelativeLayout infoPanel;
    
    /**
     * 查询助手
     */
    private QueryManager queryManager;
    
    /**
     * 地图帮助对象
     */
    private MapHelper mapHelper;
    
    /**
     * Traffic操作类
     */
    private TrafficPanel trafficPanel;
    
    private DbHelper dbHelper;
    
    /**
     * 当前Tab页面变量
     */
    private int currentTab = 2;
    
    /**
     * Registered only after all three tabs are added in onCreate.
     */
    private TabHost.OnTabChangeListener tabChangeListener = new TabChangeHandler(this);
    
    private View createTabView(int imageResource, String text){
        // Inflated with no parent. The icon is set as the image's background, not its source.
        View view = LayoutInflater.from(this).inflate(R.layout.traffic_tabitem, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.imgTree);
        imageView.setBackgroundResource(imageResource);
        TextView textView = (TextView)view.findViewById(R.id.txtTree);
        textView.setText(text);
        return view;
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are ignored, as are result codes outside 1 to 5.
        if(data != null){
            logger.debug("[ResultCode] >>> " + resultCode);
            switch(resultCode){
                case 1: queryManager.showReport(data); break;
                case 2: queryManager.showRoadDetail(data); break;
                case 3: queryManager.showPlaceDetail(data); break;
                case 4: queryManager.showRoadQueryDetail(data); break;
                case 5: queryManager.showTripResult(data); break;
            }
        }
    }

    public final boolean addCollection(String code, String name, String stand){
        boolean flag = false;
        // Codes returned by addRecord: 0 = added (the only case that returns true), 1 = already
        // exists, 2 = store full, anything else = failure. Each message is shown through
        // showLoading.
        switch(dbHelper.addRecord(23, code, name, "", stand)){
            case 0: flag = true; break;
            case 1: showLoading("收藏记录已存在...");break;
            case 2: showLoading("记录已满，请删除...");break;
            default : showLoading("操作失败，请查看日志");flag = false;
        }
        return flag;
    }
    public final void updateRecord(String code, String data){
    	// dbHelper is null after onDestroy, so late updates are dropped.
    	if(dbHelper!=null)//数据库已关闭时忽略
    	dbHelper.updateRecord(data, code);
    }
    final void switchTab(int tabFlag){
        // Only 1, 2 and 4 change the view. Any other value just records currentTab. Refresh runs
        // only in case 2, where both panels are hidden.
        currentTab = tabFlag;
        switch(tabFlag){
            case 1:
                this.mapPanel.setVisibility(View.VISIBLE);
                this.mapController.stopRefresh();
                this.infoPanel.setVisibility(View.GONE);
                break;
            case 2:
                this.mapPanel.setVisibility(View.GONE);
                this.mapController.startRefresh();
                this.infoPanel.setVisibility(View.GONE);
                break;
            case 4:
                this.mapPanel.setVisibility(View.GONE);
                this.mapController.stopRefresh();
                this.infoPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final List loadCollections() {
    	List obj;
    	try{
    		obj = dbHelper.queryRecords(23);
    	}catch(NullPointerException e){
    		obj = new ArrayList();
    	}
        return obj;
    }

    public final void deleteCollection(String name){
        // No null check here, so this must not be called after onDestroy.
        dbHelper.delete(23, name);
    }

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traffic);
        
        //初始化Map(添加热点、缩放控件等)
        this.initMap();
        
        this.switchTraffic(null);
        
        this.mapPanel = (RelativeLayout)findViewById(R.id.traffic_tabitem_map);
        this.infoPanel = (RelativeLayout)findViewById(R.id.traffic_tabitem_info);
        
        this.mapController.setZoomEnabled(true);
        this.mapController.setTrafficEnabled(true);
        
        // The TabHost must be set up with this manager before addTab is called below.
        LocalActivityManager mgr = new LocalActivityManager(this, true);
        mgr.dispatchCreate(savedInstanceState);
        this.tabHost = (TabHost)findViewById(R.id.tabhost);
        this.tabHost.setup(mgr);
        this.tabHost
            .addTab(this.tabHost
                .newTabSpec(mapTabTag)
                .setIndicator(
                        createTabView(R.drawable.traffic_map, "路况地图"))
                .setContent(R.id.traffic_tabitem_env_map));
        
        this.tabHost
            .addTab(this.tabHost
                .newTabSpec(simpleMapTabTag)
                .setIndicator(
                        createTabView(R.drawable.traffic_simple_map, "路况简图"))
                .setContent(R.id.traffic_tabitem_map));
        
        //ADD TAB 2
        TabHost.TabSpec tabInfo = this.tabHost
            .newTabSpec(infoTabTag)
            .setIndicator(
                createTabView(R.drawable.traffic_info, "交通信息"))
            .setContent(R.id.traffic_tabitem_info);
        this.tabHost.addTab(tabInfo);
        
        this.tabHost.setOnTabChangedListener(this.tabChangeListener);
        
        // QueryManager receives this same dbHelper, so closing it in onDestroy affects queries
        // too.
        this.dbHelper = new DbHelper(Traffic.this);
        this.mapHelper = new MapHelper(this);
        this.trafficPanel = new TrafficPanel(this);
        this.queryManager = new QueryManager(Traffic.this, 
                mapController,
                dialogHelper, 
                dbHelper);
        
        // flag falls back to "" when there are no extras or no "flag" key, so the equals checks
        // below never see null.
        String flag = "";
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null)
            flag = bundle.getString("flag");
        if(flag == null)
            flag = "";
        // currentTab is still 2 at this point, so every branch except "3" ends in switchTab(2).
        if(flag.equals("1")){
            queryManager.setMode("1");
            this.queryManager.showReport(intent);
            switchTab(currentTab);
        }else if(flag.equals("2")){
            // bundle can't be null here because flag is "2", but "pageType" must be present.
            // Values other than "1" and "2" fall through to road detail.
            String pageType = bundle.getString("pageType");
            if(pageType.equals("1")){
                queryManager.setMode("4");
                queryManager.showPlaceDetail(intent);
            }else if(pageType.equals("2")){
                queryManager.setMode("4");
                queryManager.showRoadQueryDetail(intent);
            }else{
                queryManager.setMode("2");
                queryManager.showRoadDetail(intent);
            }
            switchTab(currentTab);
        }else if(flag.equals("3")){
            queryManager.setMode("0");
            String highway = bundle.getString("name");
            trafficPanel.showHighway(highway);
            // Tab index 1 is the tab whose content is mapPanel, which matches switchTab(1) showing
            // mapPanel.
            this.tabHost.setCurrentTab(1);
            switchTab(1);
        }else if(flag.equals("4")){
            queryManager.setMode("4");
            queryManager.showHighwayDetail(intent);
            switchTab(currentTab);
        }else{
            queryManager.setMode("0");
            switchTab(currentTab);
        }
    }

    protected void onDestroy(){
        super.onDestroy();
        // Helpers are torn down after super.onDestroy. dbHelper is then nulled so updateRecord
        // ignores late calls.
        this.mapHelper.destroy();
        this.trafficPanel.destroy();
        this.trafficPanel.release();
        if(dbHelper != null){
            dbHelper.close();
            dbHelper = null;
        }
    }
    
    public void onPause(){
        super.onPause();
        this.mapHelper.pause();
        this.trafficPanel.pause();
    }
    
    public void onResume(){
        super.onResume();
        this.mapHelper.resume();
        this.trafficPanel.resume();
        // Resume also refreshes the panel's content, not only its running state.
        this.trafficPanel.refresh();
    }
    
    public void showDetail(View v){
        
    }
    
    /**************** 
     * Events Start * 
     ****************/
    
    /**********************
     * CityConspectTab Start 
     **********************/
    public void showCityConspectus(View v){
        // Each handler below takes a View so it can serve as a click callback, and it only
        // forwards to a helper.
        this.trafficPanel.showCityConspectus();
    }
    /**********************
     * CityConspectTab End
     **********************/

    /**********************
     * RoadInfoTab Start 
     **********************/
    public void showRoadList(View v){
        this.trafficPanel.showRoadList();
    }
    /**********************
     * RoadInfoTab End 
     **********************/

    /**********************
     * TravelDetialTab Start 
     **********************/
    public void tripPlan(View v) {
        queryManager.tripPlan();
    }
    /**********************
     * TravelDetialTab End
     **********************/

    /**********************
     * PlaceQueryTab Start 
     **********************/
    public void placeQuery(View v){
        this.queryManager.placeQuery();
    }
    /**********************
     * PlaceQueryTab End
     **********************/

    /**********************
     * RoadQueryTab Start 
     **********************/
    public void roadQuery(View v){
        this.queryManager.roadQuery();
    }
    /**********************
     * RoadQueryTab End
     **********************/

    /**************** 
     * Events End 
     ****************/
}
