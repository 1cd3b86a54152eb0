/*
 * Hosts two tabs, overall price index and route price index, each with a panel backed by its own
 * service. Button handlers forward query and date-change clicks to the matching service.
 * PriceIndexTabListener routes tab changes to switchPanel, and switching to the route tab returns
 * its service to the list if it was showing detail. Only the route service's detail state is
 * checked here, so the back key either closes that detail or finishes the activity.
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

public class PriceIndex extends BasicActivity {
	private PriceService priceService;//价格指数接口
	/**
	 * Package-visible, unlike priceService, because switchPanel reads its showingDetail flag and
	 * calls backToList.
	 */
	PriceLineService priceLineService;//线路价格指数接口
	
	LinearLayout pricePanel; //价格指数面板
	LinearLayout priceLinePanel; //线路价格指数面板
	private TabHost tabHost;
	private TabHost.OnTabChangeListener tabChangeListener = new PriceIndexTabListener(PriceIndex.this);
	 
	private View createTabView(int resId, String str) {
		View tabView = LayoutInflater.from(this).inflate(R.layout.maintab_style, null);
		((ImageView) tabView.findViewById(R.id.imageMaintab)).setBackgroundResource(resId);
		((TextView) tabView.findViewById(R.id.textMaintab)).setText(str.trim());
		return tabView;
	}
	
	/**
	 * 按选项卡序号显示对应的面板，切换到线路价格指数时回到列表界面
	 */
	static void switchPanel(PriceIndex index, int tab) {
		// Tab 1 shows only the price panel and leaves the route service untouched. Tab 2 shows the
		// route panel and, if it was left on a detail view, puts it back on its list, so the route
		// tab always opens on the list. Other values change nothing.
		switch (tab) {
		case 1:
			index.pricePanel.setVisibility(View.VISIBLE);
			index.priceLinePanel.setVisibility(View.GONE);
			break;
		case 2:
			index.pricePanel.setVisibility(View.GONE);
			index.priceLinePanel.setVisibility(View.VISIBLE);
			if (index.priceLineService.showingDetail) {
				index.priceLineService.backToList();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.logistics_index);
		
		this.pricePanel = (LinearLayout)findViewById(R.id.pricePanel);
		this.priceLinePanel = (LinearLayout)findViewById(R.id.priceLinePanel);
		
		LocalActivityManager localActivityManager = new LocalActivityManager(PriceIndex.this, true);
		// TabHost.setup needs a manager that has already been through dispatchCreate.
		localActivityManager.dispatchCreate(savedInstanceState);
		this.tabHost=(TabHost) findViewById(R.id.tabhost);
		this.tabHost.setup(localActivityManager);
	 
		this.tabHost.addTab(tabHost.newTabSpec("价格指数")
								.setIndicator(this.createTabView(R.drawable.gross_price_index, "价格指数"))
								.setContent(R.id.pricePanel));
		this.tabHost.addTab(tabHost.newTabSpec("线路价格指数")
								.setIndicator(this.createTabView(R.drawable.route_price_index, "线路价格指数"))
								.setContent(R.id.priceLinePanel));
		this.tabHost.setOnTabChangedListener(this.tabChangeListener);
		
		// switchPanel reaches priceLineService on tab 2, so it must exist before such a change; it
		// is created here, after the listener is attached.
		this.priceLineService = new PriceLineService(PriceIndex.this);
		this.priceService = new PriceService(PriceIndex.this);
		
	}
	
	/**
	 * 线路价格指数查询按钮
	 */
	public void CheckPriceLineInfo(View v){
		this.priceLineService.CheckPriceLineInfo();
	}	
	/**
	 * Date clicks go to the same service as the panel's query button.
	 */
	public void LineDateClick (View v){ 
		this.priceLineService.LineDateClick();
	}
	
	/**
	 * 价格指数查询按钮
	 */
	public void CheckPriceInfo(View v){
		this.priceService.CheckPriceInfo();
	}	
	public void ChangeDateClick (View v){ 
		this.priceService.ChangeDateClick();}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		boolean result = keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event); 
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			// Back does not look at priceService or the current tab, so an open route detail is
			// closed first even while the price tab is showing.
			if (this.priceLineService.showingDetail) { //如果正在显示具体的业务，则回到列表界面 
				priceLineService.backToList(); 
			} 
			else { //如果当前正在显示列表界面，直接退出 
				this.finish(); 
			} 
			result = false; } 
		// Every key other than back gets its default handling.
		return result; 
	} 
}
