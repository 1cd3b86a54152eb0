/*
 * Tab-host base screen that inflates activity_basic_tab and lets subclasses add tabs, each of
 * which launches an activity as its content. The selected tab index is saved in onPause and onStop
 * and restored at the start of onResume. onResume then refreshes the skin background and the
 * optional weather views by the same lookup-if-present steps as the other base screens. Instances
 * register with AppLifecycle in onCreate and unregister in onDestroy.
 */
package xxt.com.cn.basic;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import xxt.com.cn.R;
import xxt.com.cn.basic.config.AppInitializer;
import xxt.com.cn.ui.AppLifecycle;
import xxt.com.cn.ui.main.SkinConfig;
import xxt.com.cn.weather.WeatherIcons;

public class BasicTabActivity extends TabActivity {
	
	/**
	 * 应用程序根视图
	 */
	protected RelativeLayout rootLayout;

	/**
	 * Each tab's indicator is a freshly inflated item_tab_item view showing only the given icon.
	 * The tag identifies the tab within the TabHost, and the Intent makes the target activity the
	 * tab's content.
	 */
	protected final void addTab(String tag, int icon, Class<?> target) {
		TabHost tabHost = getTabHost();
		TabHost.TabSpec spec = tabHost.newTabSpec(tag);
		View v = LayoutInflater.from(this).inflate(R.layout.item_tab_item, null);
		ImageView tabIcon = (ImageView) v.findViewById(R.id.iv_tab_icon);
		tabIcon.setImageResource(icon);
		spec.setIndicator(v);
		Intent intent = new Intent(this, target);
		spec.setContent(intent);
		tabHost.addTab(spec);
	}
	
	/**
	 * Index of the selected tab; it stays 0, the first tab, until the screen is first paused.
	 */
	protected int currentTab = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
		
		AppLifecycle.register(this);
		
		setContentView(R.layout.activity_basic_tab);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		AppLifecycle.unregister(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Saved here so a later onResume can restore it.
		currentTab = getTabHost().getCurrentTab();
	}

    protected TextView weatherText;
    
    protected ImageView weatherIcon;
	
	@Override
	public void onResume() {
		super.onResume();
		// Restored before the other resume work, e.g. the third tab open at pause gives index 2
		// and reopens that tab.
		getTabHost().setCurrentTab(currentTab);

		if (rootLayout == null) {
			rootLayout = ((RelativeLayout) findViewById(R.id.rootLayout));
		}
		// A layout without a rootLayout id leaves the field null and the skin step is skipped.
		if (rootLayout != null) {
			int bg = SkinConfig.getBackground();
			rootLayout.setBackgroundResource(bg);
		}
		
        if (weatherIcon == null) {
        	weatherIcon = ((ImageView) findViewById(R.id.weatherIcon));
        }
        if (weatherIcon != null) {
        	weatherIcon.setVisibility(View.VISIBLE);
        	String icon = AppInitializer.getValue("esurfingcom.cn.ui.WeatherIcon");
        	int iconId = WeatherIcons.iconFor(icon);
        	weatherIcon.setBackgroundResource(iconId);
        }
        
        if (weatherText == null) {
        	weatherText = ((TextView) findViewById(R.id.weatherText));
        }
        if (weatherText != null) {
        	weatherText.setVisibility(View.VISIBLE);
        	String desc = AppInitializer.getValue("esurfingcom.cn.ui.WeatherDesc");
        	String temp = AppInitializer.getValue("esurfingcom.cn.ui.WeatherTemp");
        	// Description and temperature are shown on two separate lines.
        	String text = desc + "\n" + temp;
        	weatherText.setText(text);
        }

		com.umeng.a.a_2.b(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// Saved again on stop, so the index reflects the last tab shown before the screen left
		// view.
		currentTab = getTabHost().getCurrentTab();
	}
}
