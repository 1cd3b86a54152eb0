/*
 * Builds and holds the listeners and callbacks for MainActivity, each given this object so it can
 * reach the activity through owner.activity. The fields are package-visible, except the public
 * scan and weather actions and the private menu listener.
 */
package belneza.com.cn.ui.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.adapter.AdClickListener;

public class MainListeners {

	final MainActivity activity;

	AdClickListener adClickListener;
	ViewPager.OnPageChangeListener pageChangeListener;
	AdapterView.OnItemClickListener moduleClickListener;
	View.OnClickListener emptyClickListener;

	private View.OnClickListener menuClickListener;

	ActionCallback loginPromptCallback;
	public ClickListener scanAction;
	public ClickListener weatherAction;

	ClickListener controlAction;
	ClickListener searchAction;

	/**
	 * All listeners are created here, so none of the fields is null once construction finishes.
	 */
	public MainListeners(MainActivity activity){
		this.activity = activity;

		adClickListener = new AdvertisementClickListener(this);
		loginPromptCallback = new LoginPromptCallback(this);
		scanAction = new ScanClickAction(this);
		weatherAction = new WeatherClickAction(this);
		controlAction = new ControlClickAction(this);
		searchAction = new SearchClickAction(this);
		pageChangeListener = new MainPageChangeListener(this);
		moduleClickListener = new ModuleItemClickListener(this);
		menuClickListener = new ScreenWidthClickListener(this);
		emptyClickListener = new EmptyClickListener(this);
	}

}
