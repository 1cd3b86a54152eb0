/*
 * Holds one instance of every listener and callback WaterFragment uses, created together in the
 * constructor from a single back-reference to the fragment. Each listener receives this holder and
 * reaches the fragment, its views and its sibling listeners through it. Some, such as
 * RefreshCollectionClickListener and the handler, read fragment.listeners, so this holder must be
 * stored there before any of them fire.
 */
package belneza.com.cn.ui.water.fragment;

import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;

class WaterListeners
{

	final WaterFragment fragment;

	// 登录提示框的按钮回调
	ActionCallback loginCallback;

	// 附近站点为空时点击重新定位查找
	ClickListener nearbyClick;

	// 打开收藏页
	private ClickListener openCollectionClick;

	// 收藏为空时点击重新查询
	ClickListener collectionRefreshClick;

	// 收藏查询结果回调处理
	ResultCallback resultCallback;

	ViewPager.OnPageChangeListener pageChangeListener;

	// 查找框点击监听
	ClickListener openSearchClick;

	// 收藏标签点击，切换到收藏页
	ClickListener switchToNearbyClick;

	// 附近标签点击，切换到附近页
	ClickListener switchToCollectionClick;

	// 收藏选项卡的列表项点击监听
	AdapterView.OnItemClickListener collectionItemClick;

	// 站点选项卡的列表项点击监听
	AdapterView.OnItemClickListener stationItemClick;

	/**
	 * Built once per fragment view in bindListeners, and every listener gets this same holder.
	 */
	WaterListeners(WaterFragment fragment) {
		this.fragment = fragment;
		loginCallback = new LoginCallback(this);
		nearbyClick = new NearbyClickListener(this);
		collectionRefreshClick = new RefreshCollectionClickListener(this);

		resultCallback = new SearchResultCallback(this);
		openCollectionClick = new OpenCollectionClickListener(this);
		pageChangeListener = new PageChangeListener(this);
		openSearchClick = new OpenSearchClickListener(this);
		switchToNearbyClick = new SwitchToNearbyListener(this);
		switchToCollectionClick = new SwitchToCollectionListener(this);
		collectionItemClick = new CollectionItemClickListener(this);
		stationItemClick = new StationItemClickListener(this);

	}

}
