/*
 * Hosts three tabs, vehicle sources, goods sources and dedicated logistics lines, each with a
 * panel and a service that switches between a list and a detail view. Tab changes go through
 * LogisticsTabListener to switchPanel, which shows the chosen panel and sends the other two
 * services back to their lists. The back key first closes whichever service is showing detail and
 * reselects its tab, and finishes the activity only when none is. Query buttons in each panel call
 * the matching service.
 */
package xxt.com.cn.ui.logistics;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;

public class Logistics extends BasicActivity {
	/**
	 * Package-visible so switchPanel and the key handler can read showingDetail and call
	 * backToList.
	 */
	CarCheckService carCheckService;
	CommodityService commodityService;
	LogisticsService logisticsService;
	
	LinearLayout carPanel; //车源信息面板
	LinearLayout goodsPanel;//货源信息面板
	LinearLayout logisticsPanel; //物流专线面板
	
	private TabHost tabHost;
	/**
	 * Initialized when the activity object is constructed and given this activity; it is attached
	 * to the tab host once tab setup is done.
	 */
	private TabHost.OnTabChangeListener tabChangeListener = new LogisticsTabListener(Logistics.this);
	 
	private View createTabView(int resId, String str) {
		View tabView = LayoutInflater.from(this).inflate(R.layout.maintab_style, null);
		((ImageView) tabView.findViewById(R.id.imageMaintab)).setBackgroundResource(resId);
		((TextView) tabView.findViewById(R.id.textMaintab)).setText(str.trim());
		 
		return tabView;
	}
	
	/**
	 * 按选项卡序号显示对应的面板，其余面板回到列表界面
	 */
	static void switchPanel(Logistics logistics, int tab) {
		// The chosen tab's own service is left as it was, so returning to a tab can still show its
		// detail; only the two hidden services are reset. Values other than 1 to 3 change nothing.
		switch (tab) {
		case 1:
			logistics.carPanel.setVisibility(View.VISIBLE);
			logistics.goodsPanel.setVisibility(View.GONE);
			logistics.logisticsPanel.setVisibility(View.GONE);
			logistics.commodityService.backToList();
			logistics.logisticsService.backToList();
			break;
		case 2:
			logistics.carPanel.setVisibility(View.GONE);
			logistics.goodsPanel.setVisibility(View.VISIBLE);
			logistics.logisticsPanel.setVisibility(View.GONE);
			logistics.carCheckService.backToList();
			logistics.logisticsService.backToList();
			break;
		case 3:
			logistics.carPanel.setVisibility(View.GONE);
			logistics.goodsPanel.setVisibility(View.GONE);
			logistics.logisticsPanel.setVisibility(View.VISIBLE);
			logistics.carCheckService.backToList();
			logistics.commodityService.backToList();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.logistics_main);
		
		carPanel = (LinearLayout)findViewById(R.id.carSourcePanel);
		goodsPanel = (LinearLayout)findViewById(R.id.goodsPanel);
		logisticsPanel = (LinearLayout)findViewById(R.id.logisticsPanel);
		
		// dispatchCreate has to run before TabHost.setup receives the manager.
		LocalActivityManager localActivityManager = new LocalActivityManager(Logistics.this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		tabHost=(TabHost) findViewById(R.id.tabhost);
		tabHost.setup(localActivityManager);
	 
		tabHost.addTab(tabHost.newTabSpec("车源信息")
								.setIndicator(this.createTabView(R.drawable.logistics_car, "车源信息"))
								.setContent(R.id.carSourcePanel));
		tabHost.addTab(tabHost.newTabSpec("货源")
								.setIndicator(this.createTabView(R.drawable.goods, "货源"))
								.setContent(R.id.goodsPanel));
		tabHost.addTab(tabHost.newTabSpec("物流专线")
								.setIndicator(this.createTabView(R.drawable.logistics, "物流专线"))
								.setContent(R.id.logisticsPanel));
		 
		// Attached after the three tabs are added, so adding them does not reach switchPanel.
		tabHost.setOnTabChangedListener(this.tabChangeListener);
		
		// switchPanel dereferences all three services, so they must exist before any tab change it
		// handles; they are created here, after the listener is set.
		this.carCheckService = new CarCheckService(Logistics.this);
		this.commodityService = new CommodityService(Logistics.this);
		this.logisticsService = new LogisticsService(Logistics.this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		boolean result = keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event); 
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			// Checks run in the order vehicle, goods, logistics, and the first service showing
			// detail is closed. setCurrentTab uses 0-based indices, unlike switchPanel's 1-based
			// numbers. For example, with goods detail open, that service returns to its list and
			// index 1 is selected.
			if (carCheckService.showingDetail) { 
				carCheckService.backToList(); 
				tabHost.setCurrentTab(0);
			} 
			else if (commodityService.showingDetail) { 
				commodityService.backToList(); 
				tabHost.setCurrentTab(1);  
			}  
			else if (logisticsService.showingDetail) { 
				logisticsService.backToList(); 
				tabHost.setCurrentTab(2); 
			} 
			else { 
				this.finish(); 
			} 
			// Back returns false without calling super, so default back handling never runs and
			// finish() is the only way out. Every other key gets its default handling.
			result = false; 
		}
		return result; 
	} 
	
	/**
	 * 车源信息查询
	 * */
	public void carCheck(View v){
		// Each button handler forwards to its service without checking which tab is current.
		this.carCheckService.carCheck();
	}
	
	/**
	 * 货源查询
	 * */
	public void commodityCheck(View v){
		this.commodityService.commodityCheck();
	}
	
	/**
	 * 物流专线查询
	 * */
	public void CheckLogisInfo(View v){
		this.logisticsService.CheckLogisInfo();
	}

}
