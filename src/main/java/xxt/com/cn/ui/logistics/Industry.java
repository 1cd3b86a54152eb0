/*
 * Hosts three query tabs, enterprise, person and vehicle, each tied to a LinearLayout panel and to
 * a service whose query method runs when that panel's button is pressed. onCreate finds the
 * panels, sets up the TabHost through a LocalActivityManager, adds the tabs in that order and only
 * then attaches IndustryTabListener. switchPanel makes exactly one panel visible from a 1-based
 * tab number. The services are created last and are reached only through the button handlers.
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

public class Industry extends BasicActivity {
	private EnterpriseService enterpriseService ;
	private PersonService  personService ;
	private CarService carService ;
	/**
	 * Package-visible so the static switchPanel, given the activity, can toggle them.
	 */
	LinearLayout enterprisePanel; //企业信息查询面板
	LinearLayout personPanel; //个人信息查询面板
	LinearLayout carPanel; //车辆信息查询面板
	
	private TabHost tabHost;
	
	/**
	 * Created when the activity object is constructed, with this activity as its target.
	 */
	private TabHost.OnTabChangeListener tabChangeListener = new IndustryTabListener(Industry.this);
	 
	/**
	 * Each tab indicator is a fresh inflation of maintab_style, with the given icon set as the
	 * background and the label trimmed.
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
	static void switchPanel(Industry industry, int tab) {
		// Tab numbers start at 1, so tab 2 shows only the person panel. Values outside 1 to 3 show
		// the enterprise panel, the same as tab 1.
		switch (tab) {
		case 1:
			industry.enterprisePanel.setVisibility(View.VISIBLE);
			industry.personPanel.setVisibility(View.GONE);
			industry.carPanel.setVisibility(View.GONE);
			break;
		case 2:
			industry.enterprisePanel.setVisibility(View.GONE);
			industry.personPanel.setVisibility(View.VISIBLE);
			industry.carPanel.setVisibility(View.GONE);
			break;
		case 3:
			industry.enterprisePanel.setVisibility(View.GONE);
			industry.personPanel.setVisibility(View.GONE);
			industry.carPanel.setVisibility(View.VISIBLE);
			break;
		default:
			industry.enterprisePanel.setVisibility(View.VISIBLE);
			industry.personPanel.setVisibility(View.GONE);
			industry.carPanel.setVisibility(View.GONE);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.logistics_industry);
		
		enterprisePanel = (LinearLayout)findViewById(R.id.enterprisePanel);
		personPanel = (LinearLayout)findViewById(R.id.personPanel);
		carPanel = (LinearLayout)findViewById(R.id.carPanel);
		// 激活选项卡
		LocalActivityManager localActivityManager = new LocalActivityManager(Industry.this, true);
		// The manager must get dispatchCreate before TabHost.setup uses it.
		localActivityManager.dispatchCreate(savedInstanceState);
		this.tabHost=(TabHost) findViewById(R.id.tabhost);
		this.tabHost.setup(localActivityManager);
	 
		// The order of these addTab calls fixes the 0-based indices 0, 1 and 2 the tab host uses
		// for the enterprise, person and vehicle tabs.
		tabHost.addTab(tabHost.newTabSpec("企业信息")
								.setIndicator(this.createTabView(R.drawable.company, "企业信息"))
								.setContent(R.id.enterprisePanel));
		tabHost.addTab(tabHost.newTabSpec("个人信息")
								.setIndicator(this.createTabView(R.drawable.personal_infor, "个人信息"))
								.setContent(R.id.personPanel));
		tabHost.addTab(tabHost.newTabSpec("车辆信息")
								.setIndicator(this.createTabView(R.drawable.car, "车辆信息"))
								.setContent(R.id.carPanel));
		 
		tabHost.setOnTabChangedListener(this.tabChangeListener);
		
		this.enterpriseService = new EnterpriseService(Industry.this);
		this.personService = new PersonService(Industry.this);
		this.carService = new CarService(Industry.this);
	}
	

	/**
	 * 企业信息查询按钮
	 * */
	public void CheckEnterpriseInfo(View v){
		// Each button handler delegates straight to its service and relies on onCreate having
		// already built it.
		this.enterpriseService.CheckEnterpriseInfo();
	}
	/**
	 * 个人信息查询按钮
	 * */
	public void CheckPersonInfo(View v){
		this.personService.CheckPersonInfo();
	}
	
	/**
	 * 车辆信息查询按钮
	 * */
	public void CheckCarInfo(View v){
		this.carService.CheckCarInfo();
	}	
}
