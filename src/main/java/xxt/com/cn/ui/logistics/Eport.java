/*
 * Hosts two tabs, customs declaration status and inspection status, each backed by a LinearLayout
 * panel, and forwards each panel's query button to its own service. onCreate builds the TabHost
 * through a LocalActivityManager, adds both tabs with indicators from createTabView, and then
 * attaches EportTabListener. switchPanel takes the activity and a 1-based tab number, shows one
 * panel and hides the other.
 */
package xxt.com.cn.ui.logistics;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;

public class Eport extends BasicActivity {
	private CustomsService customsService;
	private InspectionService inspectionService;
	
	LinearLayout reportStatusPanel; //报关状态查询面板
	LinearLayout inspectionPanel; //报检状态查询面板
	private TabHost tabHost;
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.logistics_sketch);
		
		reportStatusPanel = (LinearLayout)findViewById(R.id.reportStatusPanel);
		inspectionPanel = (LinearLayout)findViewById(R.id.inspectionPanel);
		
		// TabHost.setup with a LocalActivityManager needs the manager to have received
		// dispatchCreate first, so these two calls stay in this order.
		LocalActivityManager localActivityManager = new LocalActivityManager(Eport.this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		tabHost=(TabHost) findViewById(R.id.tabhost);
		tabHost.setup(localActivityManager);
	 
		tabHost.addTab(tabHost.newTabSpec("报关状态查询")
								.setIndicator(this.createTabView(R.drawable.customs, "报关状态查询"))
								.setContent(R.id.reportStatusPanel));
		tabHost.addTab(tabHost.newTabSpec("报检状态查询")
						.setIndicator(this.createTabView(R.drawable.inspection, "报检状态查询"))
						.setContent(R.id.inspectionPanel));
		 
		// The listener is attached after both tabs exist, so adding the tabs does not reach it.
		tabHost.setOnTabChangedListener(this.tabChangeListener);
		
		this.customsService = new CustomsService(Eport.this);
		this.inspectionService = new InspectionService(Eport.this);
	}
	
	/**
	 * Built when the activity object is constructed, before onCreate runs, and given this activity
	 * so it can reach its panels.
	 */
	private TabHost.OnTabChangeListener tabChangeListener = new EportTabListener(Eport.this);
	 
	/**
	 * Inflates the shared tab style, sets the icon as the background and sets the trimmed label.
	 */
	private View createTabView(int resId, String str) {
		View tabView = LayoutInflater.from(this).inflate(R.layout.maintab_style, null);
		((ImageView) tabView.findViewById(R.id.imageMaintab)).setBackgroundResource(resId);
		((TextView) tabView.findViewById(R.id.textMaintab)).setText(str.trim());
		 
		return tabView;
	}
	
	/**
	 * 按选项卡序号显示对应的查询面板
	 */
	static void switchPanel(Eport eport, int tab) {
		// Tab 1 shows the customs panel and tab 2 the inspection panel; any other value, such as
		// 0, falls back to the customs panel.
		switch (tab) {
		case 1:
			eport.reportStatusPanel.setVisibility(View.VISIBLE);
			eport.inspectionPanel.setVisibility(View.GONE);
			break;
		case 2:
			eport.reportStatusPanel.setVisibility(View.GONE);
			eport.inspectionPanel.setVisibility(View.VISIBLE);
			break;
		default:
			eport.reportStatusPanel.setVisibility(View.VISIBLE);
			eport.inspectionPanel.setVisibility(View.GONE);
			break;
		}
	}
	
	/**
	 * 通关状态查询按钮
	 */
	public void  CheckCustomsInfo(View v){
		this.customsService.CheckCustomsInfo();
	}
	
	/** 
	 * 报检状态查询按钮
	 */
	public void  CheckInspectionInfo(View v){
		this.inspectionService.CheckInspectionInfo();
	}

}
