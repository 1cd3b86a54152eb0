/*
 * Hosts a two-tab screen for personal and unit indicators. Both tabs use views from this
 * activity's own layout as content, set up through a TabHost backed by a LocalActivityManager.
 * Clicks bound from the layout are forwarded to a PersonHandler and a UnitHandler, which onCreate
 * builds last and hands this activity. The static switchTabLayout shows one of the two layouts and
 * hides the other.
 */
package xxt.com.cn.ui.index;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;

public class IndexIncrement extends BasicActivity{

	RelativeLayout personLayout;
	RelativeLayout unitLayout;
	private TabHost tabHost;
	/**
	 * Built during field initialization with this activity, but attached to the TabHost only after
	 * both tabs are added in onCreate.
	 */
	private TabHost.OnTabChangeListener tabListener = new IncrementTabChangeListener(this);
	private PersonHandler personHandler;
	private UnitHandler unitHandler;

	/**
	 * Inflates the indicator without a parent and fills in its icon and trimmed label; the TabHost
	 * attaches the view when the tab is added.
	 */
	private View createTabIndicator(int resId, String text) {
		View view = LayoutInflater.from(this).inflate(R.layout.index_increment_tab, null);
		ImageView image = (ImageView) view.findViewById(R.id.index_increment_iv);
		image.setBackgroundResource(resId);
		TextView textView = (TextView) view.findViewById(R.id.index_increment_tv);
		textView.setText(text.trim());
		return view;
	}

	// 1 shows the person layout, 2 the unit layout, anything else falls back to the person layout
	static void switchTabLayout(IndexIncrement increment, int index) {
		switch (index) {
			case 1:
				increment.personLayout.setVisibility(View.VISIBLE);
				increment.unitLayout.setVisibility(View.GONE);
				break;
			case 2:
				increment.personLayout.setVisibility(View.GONE);
				increment.unitLayout.setVisibility(View.VISIBLE);
				break;
			default:
				increment.personLayout.setVisibility(View.VISIBLE);
				increment.unitLayout.setVisibility(View.GONE);
				break;
		}
	}

//人员信息
	public void CheckInPersonInfo(View v){
		// Forwards to the handler built in onCreate. This method and the other three click methods
		// take a single View, the signature a layout onClick handler needs.
		personHandler.CheckInPersonInfo();
	}

//单位信息
	public void CheckInUnitInfo(View v) {
		unitHandler.CheckInUnitInfo();
	}

	public void PersonDateClick(View v) {
		personHandler.PersonDateClick();
	}
	public void UnitDateClick(View v) {
		unitHandler.UnitDateClick();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.index_increment);
		
		this.personLayout = (RelativeLayout) this.findViewById(R.id.index_increment_person_layout);
		this.unitLayout = (RelativeLayout) this.findViewById(R.id.index_increment_unit_layout);
//tabhost
		LocalActivityManager activitiyManager = new LocalActivityManager(this, true);
		// dispatchCreate runs before the manager is passed to setup, and setup must come before
		// any addTab call.
		activitiyManager.dispatchCreate(savedInstanceState);

		this.tabHost = (TabHost) this.findViewById(R.id.index_increment_tabhost);
		this.tabHost.setup(activitiyManager);

		// The tab tag and the label share the same text. setContent with a view id reuses the
		// layouts found above rather than starting activities.
		TabHost.TabSpec mTabSpec1 = tabHost.newTabSpec("个人指标")
				.setIndicator(createTabIndicator(R.drawable.index_increment_person, "个人指标"))
				.setContent(R.id.index_increment_person_layout);
		this.tabHost.addTab(mTabSpec1);

		TabHost.TabSpec mTabSpec2 = tabHost.newTabSpec("单位指标")
				.setIndicator(createTabIndicator(R.drawable.index_increment_unit, "单位指标"))
				.setContent(R.id.index_increment_unit_layout);
		this.tabHost.addTab(mTabSpec2); 
		this.tabHost.setOnTabChangedListener(this.tabListener);

		this.personHandler = new PersonHandler(this);
		this.unitHandler = new UnitHandler(this);
	}

}
