/*
 * Builds every listener and callback the route screen uses. Each one gets this holder so it can
 * reach activity when it fires. All fields are set once in the constructor, and this class never
 * reassigns them.
 */
package belneza.com.cn.ui.water.activity;

import android.widget.CompoundButton;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;
import com.gci.nutil.base.callback.ActionCallback;

/**
 * 事件监听器。
 * 
 */
class RouteListeners {

	final WaterRouteActivity activity;

	ActionCallback loginCallback;
	ClickListener viewClickListener;
	public ClickListener collectClickListener;
	ResultCallback uncollectListener;

	ResultCallback routeCollectListener;
	ResultCallback stationCollectListener;
	public ClickListener stationClickListener;
	public ClickListener routeClickListener;
	public ClickListener lineClickListener;
	public ClickListener mapClickListener;
	public ClickListener shareClickListener;
	public ClickListener constructionClickListener;
	public CompoundButton.OnCheckedChangeListener favoriteCheckedListener;

	RouteListeners(final WaterRouteActivity activity) {
		this.activity = activity;
		this.loginCallback = new LoginCallback(this);
		this.viewClickListener = new ViewClickListener(this);
		// uncollectListener answers a successful removal with StationCollectionRemove and ignores
		// a failure.
		this.uncollectListener = new UncollectListener(this);
		this.routeCollectListener = new CollectionSavedCallback(this);
		this.stationCollectListener = new CollectionListCallback(this);
		// Field names and classes do not match here: collectClickListener gets
		// RouteShareClickListener, stationClickListener gets ToggleClickListener and
		// routeClickListener gets RefreshClickListener, so check the class before rewiring a view.
		this.collectClickListener = new RouteShareClickListener(this);
		this.stationClickListener = new ToggleClickListener(this);
		this.routeClickListener = new RefreshClickListener(this);
		this.lineClickListener = new LineClickListener(this);
		this.mapClickListener = new MapClickListener(this);
		this.shareClickListener = new ShareClickListener(this);
		this.constructionClickListener = new ConstructionClickListener(this);
		this.favoriteCheckedListener = new FavoriteCheckedListener(this);
	}
}
