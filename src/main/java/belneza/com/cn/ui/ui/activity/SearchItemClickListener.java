/*
 * Handles taps on the search result list. A row of type 3 wipes stored search history and empties
 * the visible list. Any other row is saved to history and opens a route or station page. The
 * current search mode and whether the row carries station info decide which page opens.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.bus.activity.BusRouteActivity;
import belneza.com.cn.ui.bus.activity.BusStationMsgActivity;
import belneza.com.cn.ui.ui.model.SearchAllModel;
import belneza.com.cn.ui.util.HistoryUtil;
import belneza.com.cn.ui.water.activity.WaterRouteActivity;
import belneza.com.cn.ui.water.activity.WaterStationMsgActivity;

/**
 * 点击item
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener{
	final SearchActivity activity;

	SearchItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent;
		SearchAllModel searchModel = (SearchAllModel) activity.resultListView.getItemAtPosition(position);
		if (searchModel.type == 3) { // 清空历史记录
			HistoryUtil util = new HistoryUtil(activity);
			util.clearSearchHistory();
			
			activity.searchAdapter.clearItems();
			// The adapter is cleared and notified separately from the stored history, so the list
			// on screen empties at once.
			activity.searchAdapter.notifyChanged();
		}else {
			// 跳转相应的页面
			// The type is overwritten with the current search mode before saving, so the history
			// entry records bus or water.
			searchModel.type = activity.searchType;
			// Only searchType 2 opens water pages; every other value falls to the bus branch.
			if (activity.searchType == 2) { // 水上船舶
				// A null or whitespace-only stationInfo marks a route row. For example, "  " trims
				// to empty and opens the route page, while "A" opens the station page.
				if (searchModel.stationInfo == null || searchModel.stationInfo.trim().isEmpty()) { // 航线查询
					intent = new Intent(activity, WaterRouteActivity.class);
					intent.putExtra("line_name", searchModel.name);
					intent.putExtra("line_id", searchModel.id);
				}else { // 站点查询
					intent = new Intent(activity, WaterStationMsgActivity.class);
					intent.putExtra("station_msg", searchModel.name);
					intent.putExtra("station_id", searchModel.id);
				}
			}else { // 公交车
				if (searchModel.stationInfo == null || searchModel.stationInfo.trim().isEmpty()) { // 线路查询
					intent = new Intent(activity,BusRouteActivity.class);
					intent.putExtra("line_name", searchModel.name);
					// Bus routes always open with direction "0".
					intent.putExtra("line_direction", "0");
					intent.putExtra("line_id", searchModel.id);
				}else { // 站点查询
					intent = new Intent(activity, BusStationMsgActivity.class);
					intent.putExtra("station_msg", searchModel.name);
					intent.putExtra("station_id", searchModel.id);
				}
			}
			
			//保存搜索到的信息
			HistoryUtil util = new HistoryUtil(activity);
			// History is saved before the page starts, and it keeps the rewritten type.
			util.saveSearchHistory(searchModel);
			activity.startActivity(intent);
		}
	}
}
