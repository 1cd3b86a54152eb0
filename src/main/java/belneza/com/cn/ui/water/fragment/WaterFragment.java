/*
 * Fragment with a two-page view pager: page 0 lists stations near the device's location and page 1
 * lists the user's saved collection, with two header layouts acting as tabs. onCreateView inflates
 * the layout once, then binds views, builds the shared WaterListeners and sets up the pages, in
 * that order. Loading a page starts an asynchronous location lookup or collection query. Their
 * callbacks post messages to the fragment's handler, which fills the adapters and swaps list and
 * empty views. Views, adapters, handler and listeners are package-visible so those helper classes
 * can reach them.
 */
package belneza.com.cn.ui.water.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.control.tab.GciViewPagerAdapter;
import com.gci.nutil.control.tab.TabPage;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.water.adapter.CollectionAdapter;
import belneza.com.cn.ui.water.adapter.StationAdapter;
import belneza.com.cn.ui.water.http.response.ResponseNeaberWaterStation;

import java.util.ArrayList;
import java.util.List;

public class WaterFragment extends Fragment
{

	private View rootView;
	private List<TabPage> tabs;
	// 收藏
	private RelativeLayout collectionLayout;
	// 附近
	private RelativeLayout nearbyLayout;
	private FrameLayout searchFrame;
	ViewPager viewPager;

	private String[] tabTitles = { "60路", "257路", "石牌桥站" };
	private String[] stationNames = { "机场路总站--奥林匹克体育中心总站", "广州火车站总站--天河客运站总站",
			"途径18条线路" };

	/**
	 * Both adapters are created lazily in showTab the first time their page loads and are reused
	 * afterwards.
	 */
	StationAdapter stationAdapter;
	CollectionAdapter collectionAdapter;

	ListView stationList;
	TextView stationEmptyView;
	ListView collectionList;
	TextView collectionEmptyView;

	/**
	 * Set in onAttach; it is typed as BaseActivity because the handler calls its dismissLoading.
	 */
	BaseActivity activity;

	/**
	 * A Handler built with the no-argument constructor binds to the looper of the thread that
	 * creates the fragment. The location and HTTP callbacks post messages here instead of touching
	 * views themselves.
	 */
	Handler handler = new WaterFragmentHandler(this);

	WaterListeners listeners;

	/**
	 * Shared by both location callbacks, so every nearby-station response ends up as handler
	 * message 32 or 42.
	 */
	GsonHttpResponseHandler<ResponseNeaberWaterStation> stationCallback = new StationResponseHandler(
			this, new StationResponseType(this));

	private void bindViews() {
		searchFrame = (FrameLayout) rootView
				.findViewById(R.id.water_frame_search);
		collectionLayout = (RelativeLayout) rootView
				.findViewById(R.id.water_rela_collection);
		nearbyLayout = (RelativeLayout) rootView
				.findViewById(R.id.water_rela_nearby);
		viewPager = (ViewPager) rootView.findViewById(R.id.water_viewpager);
	}

	/**
	 * Loads data for a pager index. The switch is on the page's type, not its index, but setupTabs
	 * puts type 0 at index 0 and type 1 at index 1, so the two match. Type 0 binds the nearby list
	 * and starts a location lookup. Type 1 either prompts a guest to log in or binds the
	 * collection list and queries it. Each data-loading path shows a loading dialog that the
	 * handler later dismisses.
	 */
	final void showTab(int position) {

		switch (tabs.get(position).getType()) {
		case 0: {

			View tab = tabs.get(0).getView();
			stationList = (ListView) tab.findViewById(R.id.search_lv_result);
			stationEmptyView = (TextView) tab
					.findViewById(R.id.search_tv_nomessage);
			// The list views are looked up again on every call, but the adapter is kept, so
			// earlier rows stay until the handler clears them.
			if (stationAdapter == null)
				stationAdapter = new StationAdapter(stationList, activity);

			stationList.setAdapter(stationAdapter);

			LoadingDialog.getInstance().show("", activity, null);

			LocationHelper locationClient = LocationHelper.create(activity);
			locationClient.start(new NearbyLocationListener(this));

			break;
		}

		case 1:

			// Guests get a two-button prompt; loginCallback either returns them to page 0 or opens
			// the login screen.
			if (UserData.getInstance(activity).isGuestLogin()) {
				new MessageDialog()
						.show("温馨提示",
								"该功能需登录后使用",
								new String[] { "知道了", "现在登录" },
								true, listeners.loginCallback, activity);
			} else {
				View tab = tabs.get(1).getView();
				collectionList = (ListView) tab
						.findViewById(R.id.search_lv_result);
				collectionEmptyView = (TextView) tab
						.findViewById(R.id.search_tv_nomessage);
				if (collectionAdapter == null)
					collectionAdapter = new CollectionAdapter(collectionList,
							activity);

				collectionList.setAdapter(collectionAdapter);

				LoadingDialog.getInstance().show("", activity, null);

				CollectUtil.getInstance().queryCollection(activity,
						listeners.resultCallback, "10005");
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Must run after bindViews, which finds these views, and before setupTabs, which reads
	 * listeners.pageChangeListener. collectionLayout gets switchToNearbyClick, which selects page
	 * 1, and nearbyLayout gets switchToCollectionClick, which selects page 0.
	 */
	private void bindListeners() {

		listeners = new WaterListeners(this);
		searchFrame.setOnClickListener(listeners.openSearchClick);

		collectionLayout.setOnClickListener(listeners.switchToNearbyClick);

		nearbyLayout.setOnClickListener(listeners.switchToCollectionClick);
	}

	/**
	 * Only updates the selected state of the two header layouts; callers move the pager
	 * themselves. Index 0 highlights nearbyLayout, index 1 highlights collectionLayout, and any
	 * other value changes nothing.
	 */
	final void selectTab(int position) {
		switch (position) {
		case 0: {
			collectionLayout.setSelected(false);
			nearbyLayout.setSelected(true);
			break;

		}
		case 1: {
			collectionLayout.setSelected(true);
			nearbyLayout.setSelected(false);
			break;

		}
		default:
			break;
		}
	}

	/**
	 * Builds the pages from the same result-list layout. Pager order follows add order, not the
	 * variable names: tab2 (type 0) becomes index 0 and tab1 (type 1) index 1. It then loads and
	 * highlights page 0.
	 */
	private void setupTabs() {

		LayoutInflater layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		TabPage tab1 = new TabPage();
		TabPage tab2 = new TabPage();
		TabPage tab3 = new TabPage();

		tab1.setView(layoutInflater.inflate(R.layout.search_list_result, null));
		tab2.setView(layoutInflater.inflate(R.layout.search_list_result, null));
		tab3.setView(layoutInflater.inflate(R.layout.search_list_result, null));

		tab1.setType(1);
		tab2.setType(0);

		tabs = new ArrayList<TabPage>();

		tabs.add(tab2);
		tabs.add(tab1);

		GciViewPagerAdapter adapter = new GciViewPagerAdapter(tabs);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(listeners.pageChangeListener);

		// 显示附近页
		showTab(0);

		selectTab(0);
	}

	/**
	 * The host must be a BaseActivity; any other activity fails this cast.
	 */
	@Override
	public void onAttach(Activity activity) {

		this.activity = (BaseActivity) activity;
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The root view is built once and cached. Later onCreateView calls, such as when the
		// fragment's view is recreated, reuse the same views, adapters and listeners.
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.fam_water, container,
					false);
			bindViews();
			bindListeners();
			setupTabs();

		}

		// A view can have only one parent, so the cached root is detached from its previous
		// container before it is returned.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(this.rootView);
		}
		return this.rootView;
	}

	@Override
	public void onResume() {
		// Only the collection page is refreshed on resume. If the current login is a guest, the
		// user is sent back to page 0; otherwise showTab(1) reloads the list. When the changed
		// flag is set, a further query runs; SearchResultCallback clears the flag on success.
		if (viewPager.getCurrentItem() == 1) {
			if (UserData.getInstance(activity).isGuestLogin()) {
				selectTab(0);
				viewPager.setCurrentItem(0);
			} else {
				showTab(1);
			}
			if (CollectUtil.getInstance().isWaterChanged()) {// 收藏是否改变
				CollectUtil.getInstance().queryCollection(activity,
						listeners.resultCallback, "10005");
			}
		}
		super.onResume();

	}

}
