/*
 * onCreate binds the views, hands clicks to MainListeners and messages to MainMessageHandler, and
 * builds the module pages from the stored modules. It then fires five requests: ads, congestion,
 * current weather, forecast and version, each answered by its own response handler. currentPage
 * and moduleChanged are static, so the page and the change flag outlive an instance, and
 * refreshData repaints only the current page's adapter.
 */
package belneza.com.cn.ui.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gci.nutil.control.tab.GciViewPagerAdapter;
import com.gci.nutil.control.tab.TabPage;

import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.R;
import belneza.com.cn.ui.adapter.AdvertisingLoopAdapter;
import belneza.com.cn.ui.adapter.ModuleAdapter;
import belneza.com.cn.ui.http.controller.AdvertisementController;
import belneza.com.cn.ui.http.controller.CongestionController;
import belneza.com.cn.ui.http.controller.VersionUpdateController;
import belneza.com.cn.ui.http.controller.WeatherController;
import belneza.com.cn.ui.http.query.SendAdvertisement;
import belneza.com.cn.ui.http.query.SendAreaCongestBrief;
import belneza.com.cn.ui.http.query.SendVersionCheck;
import belneza.com.cn.ui.http.query.SendWeather;
import belneza.com.cn.ui.http.rawmodel.ModuleModel;
import belneza.com.cn.ui.http.response.ResponseCongestion;
import belneza.com.cn.ui.http.response.ResponseFuture;
import belneza.com.cn.ui.http.response.ResponseVersionCheck;
import belneza.com.cn.ui.http.response.ResponseWeatherNow;
import belneza.com.cn.ui.util.ModuleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: title actions, the ad carousel, the congestion brief, the weather strip and
 * the module grid in pages of eight with their page tabs. It checks for a new version on start.
 */
public class MainActivity extends AppActivity {

	/**
	 * Eight modules to a page in a four-column grid makes two rows per page.
	 */
	static final int MODULES_PER_PAGE = 8;

	/**
	 * This value is kept across instances and reused as the start page; showModules clamps it to
	 * the pages that exist.
	 */
	static int currentPage;
	/**
	 * Nothing in this class sets it to true; refreshData clears it.
	 */
	static boolean moduleChanged;

	MainListeners listeners;
	Handler handler;
	ViewPager adPager;
	AdvertisingLoopAdapter adAdapter;
	TextView tvCongIndex;
	TextView tvCongName;
	TextView tvRoadSpeed;
	TextView tvZoneName;
	TextView tvTemperature;
	TextView tvTemperatureRange;
	ImageView ivWeather;
	private ViewPager modulePager;
	private LinearLayout tabLayout;
	/**
	 * There is one adapter per page, and its index matches the page position, so refreshPage can
	 * find a page's grid.
	 */
	private final List<ModuleAdapter> pageAdapters = new ArrayList<ModuleAdapter>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);
		listeners = new MainListeners(this);
		handler = new MainMessageHandler(this);
		adPager = (ViewPager) findView(R.id.main_vp_ad);
		tvCongIndex = (TextView) findView(R.id.main_tv_cong_index);
		tvCongName = (TextView) findView(R.id.main_tv_cong_name);
		tvRoadSpeed = (TextView) findView(R.id.main_tv_road_speed);
		tvZoneName = (TextView) findView(R.id.main_tv_zone);
		tvTemperature = (TextView) findView(R.id.main_tv_temperature);
		tvTemperatureRange = (TextView) findView(R.id.main_tv_temperature_range);
		ivWeather = (ImageView) findView(R.id.main_iv_weather);
		modulePager = (ViewPager) findView(R.id.main_vp_module);
		tabLayout = (LinearLayout) findView(R.id.main_liner_tabs);

		findView(R.id.main_tv_scan).setOnClickListener(listeners.scanAction);
		findView(R.id.main_tv_search).setOnClickListener(listeners.searchAction);
		findView(R.id.main_liner_weather).setOnClickListener(listeners.weatherAction);
		findView(R.id.main_tv_control).setOnClickListener(listeners.controlAction);
		findView(R.id.main_liner_cong).setOnClickListener(listeners.emptyClickListener);
		modulePager.setOnPageChangeListener(listeners.pageChangeListener);

		showModules();
		loadAds();
		loadCongestion();
		loadWeather();
		checkVersion();
	}

	/**
	 * Lays the stored modules out in pages of the grid, each page with its tab.
	 */
	private void showModules() {
		List<ModuleModel> modules = new ModuleUtil(this).getModules();
		List<TabPage> pages = new ArrayList<TabPage>();
		pageAdapters.clear();
		tabLayout.removeAllViews();
		// Modules are sliced by eight: 19 modules give 0–7, 8–15 and 16–18, which makes three
		// grids and three tabs. A null or empty list gives no pages and no tabs.
		for (int start = 0; modules != null && start < modules.size(); start += MODULES_PER_PAGE) {
			GridView grid = new GridView(this);
			grid.setNumColumns(4);
			ModuleAdapter adapter = new ModuleAdapter(grid, this);
			adapter.setData(modules.subList(start, Math.min(start + MODULES_PER_PAGE, modules.size())));
			grid.setAdapter(adapter);
			grid.setOnItemClickListener(listeners.moduleClickListener);
			pageAdapters.add(adapter);
			TabPage page = new TabPage();
			page.setView(grid);
			// Each page's type is its index.
			page.setType(pages.size());
			pages.add(page);
			TextView tab = new TextView(this);
			tab.setText("●");
			tab.setPadding(8, 4, 8, 4);
			tabLayout.addView(tab);
		}
		modulePager.setAdapter(new GciViewPagerAdapter(pages));
		// For example, currentPage 3 with 2 pages becomes 1, and with no pages it becomes 0.
		currentPage = Math.min(currentPage, Math.max(pages.size() - 1, 0));
		modulePager.setCurrentItem(currentPage);
		selectTab(this, currentPage);
	}

	private void loadAds() {
		SendAdvertisement send = new SendAdvertisement();
		send.positoinid = SendAdvertisement.MAIN_AD;
		AdvertisementController.getInstance().doHttpTask("getAd", send, this,
				new AdvertisementResponseHandler(this, new AdvertisementResponseToken(this)));
	}

	private void loadCongestion() {
		SendAreaCongestBrief send = new SendAreaCongestBrief();
		send.area = SendAreaCongestBrief.CITYCENTER;
		CongestionController.getInstance().doHttpTask("getShortIndexByArea", send, this,
				new CongestionResponseHandler(this, ResponseCongestion.class));
	}

	private void loadWeather() {
		SendWeather send = new SendWeather();
		// The same city value is sent to both weather requests.
		send.city = "59287";
		WeatherController.getInstance().doHttpTask("shikuang", send, this,
				new WeatherNowResponseHandler(this, ResponseWeatherNow.class));
		WeatherController.getInstance().doHttpTask("future", send, this,
				new WeatherFutureResponseHandler(this, ResponseFuture.class));
	}

	private void checkVersion() {
		SendVersionCheck send = new SendVersionCheck();
		send.versioncode = InputValidator.getVersionCode(this);
		// Only the numeric version code is sent; the name is left empty.
		send.versionname = "";
		VersionUpdateController.getInstance().doHttpTask("checkNew", send, this,
				new MainVersionCheckResponseHandler(this, ResponseVersionCheck.class));
	}

	/**
	 * Redraws the module pages when a module has changed (a red dot cleared).
	 */
	void refreshData() {
		if (moduleChanged) {
			moduleChanged = false;
			// Only the current page is redrawn; the other pages keep what they showed.
			refreshPage(currentPage);
		}
	}

	void refreshPage(int position) {
		// Positions past the last page are ignored.
		if (position < pageAdapters.size()) {
			pageAdapters.get(position).notifyChanged();
		}
	}

	static void selectTab(MainActivity activity, int position) {
		// The tab at position takes the highlight colour and every other tab turns light gray; a
		// position with no tab leaves them all gray.
		for (int i = 0; i < activity.tabLayout.getChildCount(); i++) {
			((TextView) activity.tabLayout.getChildAt(i)).setTextColor(i == position ? Color.rgb(30, 136, 229) : Color.LTGRAY);
		}
	}
}
