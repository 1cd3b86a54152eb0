/*
 * Creates every station screen callback once in its constructor, and each callback holds this
 * object to reach the activity. Field names do not follow the assigned classes: detailCallback
 * holds a CancelCollectListener, refreshCallback an AddCollectListener, addCallback a
 * StationQueryClick, removeCallback a FinishClick and cancelCallback a SearchRouteClick. Check the
 * constructor before using a field.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.AdapterView;

import com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;

class BusStationMsgListeners {
	final BusStationMsgActivity activity;

	BusStationMsgListeners(BusStationMsgActivity busStationMsgActivity) {
		this.activity = busStationMsgActivity;
		loginCallback = new StationLoginRedirectListener(this);
		mapClickListener = new StationMapClickListener(this);
		routeClickListener = new StationRouteClickListener(this);
		searchListener = new StationSearchCallback(this);
		detailCallback = new CancelCollectListener(this);
		refreshCallback = new AddCollectListener(this);
		addCallback = new StationQueryClick(this);
		removeCallback = new FinishClick(this);
		cancelCallback = new SearchRouteClick(this);
		routeCallback = new StationRouteRefreshClickListener(this);
		translateListener = new StationTranslateClick(this);
		// BusFromStationRunnable attaches itemClickListener to the list, CollectUtil queries
		// report to collectionCallback, and case 41 uses routeClickListener as the retry on the
		// empty message.
		itemClickListener = new BusRouteItemClickListener(this);
		collectionCallback = new CollectionCheckCallback(this);
	}
	
	ActionCallback loginCallback ;
	
	ClickListener mapClickListener;
	
	ClickListener routeClickListener;
	
	/**
	 * `searchListener` is read by StationTranslateClick; `routeCallback` is private and is not read
	 * in this class.
	 */
	OnBusStationSearchListener searchListener;
	ClickListener translateListener;
	
	ResultCallback detailCallback;
	
	ResultCallback refreshCallback;
	
	ClickListener addCallback;
	
	ClickListener removeCallback;
	
	ClickListener cancelCallback;
	
	private ClickListener routeCallback;
	AdapterView.OnItemClickListener itemClickListener;
	
	ResultCallback collectionCallback;
}
