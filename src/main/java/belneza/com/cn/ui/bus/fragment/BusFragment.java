/*
 * Bus screen: a ViewPager with a nearby-stations page and a saved-lines page, plus tab buttons, a
 * search box and a transfer button. onCreateView builds the view once and reuses it, calling
 * bindViews, bindListeners and initTabs in that order because initTabs needs both the pager and
 * the listener holder. loadTab fills a page when it is opened: the nearby page starts a location
 * fix and the saved-lines page queries saved collections, showing a loading dialog as each load
 * starts. BusFragmentHandler, held in handler, updates the package-private list, adapter and
 * empty-view fields kept here.
 */
package belneza.com.cn.ui.bus.fragment;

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

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.control.tab.GciViewPagerAdapter;
import com.gci.nutil.control.tab.TabPage;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.bus.adapter.CollectionAdapter;
import belneza.com.cn.ui.bus.adapter.NearbyBusAdapter;
import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.util.CollectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交界面
 */
public class BusFragment extends Fragment {

    private View rootView;
    /**
     * Pages in pager order: index 0 holds the type 0 page (nearby), index 1 the type 1 page (saved
     * lines).
     */
    private List<TabPage> tabs;
    ViewPager viewPager;
    BaseActivity activity;

    // 控件声明
    private FrameLayout searchLayout;
    private RelativeLayout collectionLayout, nearbyLayout, translateLayout;

    //列表
    ListView collectionList, nearbyList;
    /**
     * Null until loadTab first runs for the matching page.
     */
    TextView collectionEmptyView, nearbyEmptyView;

    //适配器
    NearbyBusAdapter nearbyAdapter;
    /**
     * Created on the first loadTab for its page and reused afterwards, so later loads attach the
     * same adapter again.
     */
    CollectionAdapter collectionAdapter;

    //TabPageView名称
    private String[] tabTitles = {"60路", "257路", "石牌桥站"};
    private String[] tabSubtitles = {"机场路总站--奥林匹克体育中心总站",
            "广州火车站总站--天河客运站总站",
            "途径18条线路"};

    BusFragmentListeners listeners;
    /**
     * Bound to the looper of the thread that constructs the fragment, and given this fragment so
     * it can update its views.
     */
    Handler handler = new BusFragmentHandler(this);
    GsonHttpResponseHandler<ResponseNeaberBusStation> responseHandler = new BusStationHandler(this, new StationTypeToken(this));


    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host activity to be a BaseActivity; any other activity fails here
        // with ClassCastException.
        this.activity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only on the first call; later calls reuse it, keeping the
        // loaded lists and adapters.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fam_bus, container, false);
            bindViews();
            bindListeners();
            //加载TAB页面
            initTabs();
        }
        // A view can have only one parent, and a reused view may still sit in its old container,
        // so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        searchLayout = (FrameLayout) rootView.findViewById(R.id.bus_frame_search);
        collectionLayout = (RelativeLayout) rootView.findViewById(R.id.bus_rela_collection);
        nearbyLayout = (RelativeLayout) rootView.findViewById(R.id.bus_rela_nearby);
        translateLayout = (RelativeLayout) rootView.findViewById(R.id.bus_rela_translate);
        viewPager = (ViewPager) rootView.findViewById(R.id.bus_viewpager);
    }

    /**
     * 载入中间显示结果
     *
     */
    final void loadTab(int type) {

        View view;
        // Switches on the page's own type, not on the index; with the order set in initTabs the
        // two agree, so loadTab(0) loads nearby stations and loadTab(1) saved lines. An index of 2
        // or more throws from tabs.get, since tabs holds two pages.
        switch (tabs.get(type).getType()) {
            case 0:
                // 绑定附近站点ListView ,添加空View
                view = tabs.get(0).getView();
                // Layout
                nearbyList = (ListView) view.findViewById(R.id.search_lv_result);
                //EmptyLayout
                nearbyEmptyView = (TextView) view.findViewById(R.id.search_tv_nomessage);
                if (nearbyAdapter == null)
                    nearbyAdapter = new NearbyBusAdapter(nearbyList, activity);
                nearbyList.setAdapter(nearbyAdapter);

                // BusFragmentHandler dismisses this dialog when it processes a nearby-station
                // result or failure message.
                LoadingDialog.getInstance().show("", activity, null);
                LocationHelper.create(activity).start(new BusLocationListener(this));
                break;
            case 1:
                //如果是游客模式提示需要先登录
                if (UserData.getInstance(activity).isGuestLogin()) {
                    // A guest gets a login prompt, nothing is queried, and the page keeps its
                    // previous content.
                    new MessageDialog().show("温馨提示", "该功能需登录后使用",
                            new String[]{"知道了", "现在登录"}, true, listeners.loginCallback, activity);
                    break;
                }
                // 绑定常用线路ListView ,添加空View
                view = tabs.get(1).getView();

                // Layout
                collectionList = (ListView) view.findViewById(R.id.search_lv_result);
                // EmptyView
                collectionEmptyView = (TextView) view.findViewById(R.id.search_tv_nomessage);
                if (collectionAdapter == null)
                    collectionAdapter = new CollectionAdapter(collectionList, activity);
                collectionList.setAdapter(collectionAdapter);

                LoadingDialog.getInstance().show("", activity, null);
                // The reply goes to listeners.listCallback; the dialog above is dismissed when
                // BusFragmentHandler processes the saved-lines result or failure.
                CollectUtil.getInstance().queryCollection(activity, listeners.listCallback, "10002");
                break;
            default:
                break;
        }
    }


    /**
     * 绑定监听
     */
    private void bindListeners() {
        // The holder must exist before initTabs, which reads its pageChangeListener.
        listeners = new BusFragmentListeners(this);
        searchLayout.setOnClickListener(listeners.searchClick);

        collectionLayout.setOnClickListener(listeners.secondTabClick);
        nearbyLayout.setOnClickListener(listeners.firstTabClick);
        translateLayout.setOnClickListener(listeners.translateClick);
    }


    /**
     * 更改Tab按钮状态
     */
    final void updateTabSelection(int index) {
        // Leaves exactly one button selected: 0 nearby, 1 saved lines, 2 transfer; any other index
        // changes nothing.
        switch (index) {
            case 0:
                // 选中附近标签
                collectionLayout.setSelected(true);
                nearbyLayout.setSelected(false);
                translateLayout.setSelected(false);
                collectionLayout.setSelected(false);
                nearbyLayout.setSelected(true);
                translateLayout.setSelected(false);
                break;
            case 1:
                // 选中我的常用标签
                collectionLayout.setSelected(true);
                nearbyLayout.setSelected(false);
                translateLayout.setSelected(false);
                break;
            case 2:
                // 选中换乘标签
                collectionLayout.setSelected(false);
                nearbyLayout.setSelected(false);
                translateLayout.setSelected(true);
                break;
            default:
                break;
        }

    }

    /***
     * 加载ViewPager的View内容
     */
    private void initTabs() {
        // Both pages are inflated from the same search_list_result layout and told apart only by
        // type; the type 0 page is added first so that pager index and type match.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        TabPage tabPage1 = new TabPage();
        TabPage tabPage2 = new TabPage();
        TabPage tabPage3 = new TabPage();

        tabPage1.setView(layoutInflater.inflate(R.layout.search_list_result, null));
        tabPage2.setView(layoutInflater.inflate(R.layout.search_list_result, null));
        tabPage3.setView(layoutInflater.inflate(R.layout.search_list_result, null));

        tabPage1.setType(1);
        tabPage2.setType(0);

        tabs = new ArrayList<>();
        tabs.add(tabPage2);
        tabs.add(tabPage1);

        // Adapter and page listener are set before loadTab(0), so the first page is shown and
        // loaded with its tab already selected.
        viewPager.setAdapter(new GciViewPagerAdapter(tabs));
        viewPager.setOnPageChangeListener(listeners.pageChangeListener);
        //默认加载第一页内容
        loadTab(0);
        // 默认选中第一个标签
        updateTabSelection(0);
    }


    @Override
    public void onResume() {
        // Only the saved-lines page acts on resume: a guest is moved back to the nearby page,
        // while a signed-in user gets the page reloaded, which shows the loading dialog again. The
        // isBusChanged check runs in both cases, so changed collections start one more query,
        // after the one loadTab already started if the user is signed in.
        if (viewPager.getCurrentItem() == 1) {
            if (UserData.getInstance(activity).isGuestLogin()) {
                updateTabSelection(0);
                viewPager.setCurrentItem(0);
            } else {
                loadTab(1);
            }
            // 用户从其他界面切换
            if (CollectUtil.getInstance().isBusChanged()) {
                CollectUtil.getInstance().queryCollection(activity, listeners.listCallback, "10002");
            }
        }
        super.onResume();
    }

}
