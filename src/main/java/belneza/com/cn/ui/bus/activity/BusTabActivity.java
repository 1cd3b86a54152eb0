/*
 * Sets up the bus query screen as a two-tab FragmentTabHost, with quick search in BusFragment and
 * map search in BusOnMapFragment. Each tab is built from the same index in three parallel arrays.
 * On the first visit, judged by a flag in the activity's own preferences, it also inflates a guide
 * pager over the tabs, and the pager's adapter reports back through GuidePageListener. onCreate
 * sets the layout, builds views and tabs, wires the back button, then calls initAds.
 */
package belneza.com.cn.ui.bus.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.BusShowCasePagerAdapter;
import belneza.com.cn.ui.bus.adapter.PositionListener;
import belneza.com.cn.ui.bus.fragment.BusFragment;
import belneza.com.cn.ui.bus.fragment.BusOnMapFragment;
import belneza.com.cn.ui.ui.activity.AppActivity;

/**
 * 公交查询页面
 */
@SuppressLint("NewApi")
public class BusTabActivity extends AppActivity {

	private FragmentTabHost tabHost;
	
	private LayoutInflater inflater;
	
	/**
	 * Read through getPreferences with a default of false, so the guide appears whenever this key
	 * is absent or false.
	 */
	private final String firstInKey = "not_first_in";
	
	private FrameLayout contentLayout;
	
	View showcaseView;
	ViewPager showcasePager;
	
	/*顶部*/
	private RelativeLayout 	leftLayout5;
	private TextView 		leftText;
	
	
	 /**
	  * Index i of tabClasses, tabIcons and tabTitles describes one tab; the loop counts
	  * tabClasses, so the other two arrays must be at least as long.
	  */
	 private Class[] tabClasses={
		        BusFragment.class,
		        BusOnMapFragment.class
		    };
	 
	 private int[] tabIcons = {
		        R.drawable.select_tab_search,
		        R.drawable.select_tab_map
		    };
	 
	 private String[] tabTitles = {
			    "快捷查询",
		        "地图查询"
		    };
	 
	 
	 private PositionListener showcaseCallback= new GuidePageListener(this);
	 

	/**
	 * 创建标签页的指示器视图
	 */

	private View createTabIndicator(int position) {
		// Only the icon is set on the indicator; the title is used as the tab tag instead of as
		// visible text.
		View view = inflater.inflate(R.layout.tab_item_view, null);
		ImageView ivIcon = (ImageView) view.findViewById(R.id.imageview);
		ivIcon.setImageResource(tabIcons[position]);
		return view;
	}
	
	
	/**
	 * 设置左上角按钮监听事件
	 */
	private void setListeners() 
	{
		leftLayout5.setOnClickListener(new CloseClickListener(this));
	}
	
	

	private void initViews() 
	{
		leftLayout5=(RelativeLayout) findView(R.id.custom_rela_left);
		leftText=(TextView) findView(R.id.custom_txt_left_side);
		contentLayout = (FrameLayout) findView(R.id.bustab_content);
		leftLayout5.setVisibility(View.VISIBLE);
		leftText.setText("公交查询");
		leftText.setVisibility(View.VISIBLE);
		
		
		inflater = LayoutInflater.from(this);
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must come before any addTab; tab fragments are placed in the bustab_content frame.
		tabHost.setup(this, getSupportFragmentManager(), R.id.bustab_content);
		int count = tabClasses.length;
		for (int i = 0; i < count; i++) {
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(
					createTabIndicator(i));
			tabHost.addTab(tabSpec, tabClasses[i], null);
		}
		tabHost.setCurrentTab(0);
		
		if (!getPreferences(0).getBoolean(firstInKey, false)) {
			ViewStub guideStub = (ViewStub) findViewById(R.id.viewstub_showcase);
			// ViewStub.inflate replaces the stub with its layout and may be called only once,
			// which holds because initViews runs once per onCreate.
			showcaseView = guideStub.inflate();
			showcasePager = (ViewPager) showcaseView
					.findViewById(R.id.viewpager_showcase);
			showcasePager.setAdapter(new BusShowCasePagerAdapter(
					getSupportFragmentManager(), showcaseCallback));
			guideStub.bringToFront();
		}
		
	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bustab);
		initViews();
		setListeners();
		initAds();
		
	}

}
