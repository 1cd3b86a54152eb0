/*
 * Adapter over SearchAllModel rows keyed by id. Each row shows a title and a subtitle, and the
 * subtitle tells a line apart from a station.
 */
package belneza.com.cn.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.ui.model.SearchAllModel;

/**
 * The rows of the search screen: lines and stations found, or the search history with its
 * "clear" row (type 3).
 */
public class SearchResultAdapter extends BaseListAdapter<SearchAllModel, String> {

	public SearchResultAdapter(ListView listView, Context context) {
		super(listView, context);
	}

	@Override
	public boolean matchesKey(SearchAllModel item, String key) {
		// The key must not be null; an item whose id is null simply does not match.
		return key.equals(item.id);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent, Context context, SearchAllModel bean) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
		}
		// A type 3 row shows a fixed label and an empty subtitle, ignoring its name and
		// stationInfo.
		boolean clearRow = bean.type == 3;
		((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText(clearRow ? "清空历史记录" : bean.name);
		// A null or whitespace-only stationInfo marks the row as a line, which shows "线路";
		// otherwise the station info itself is shown.
		boolean line = bean.stationInfo == null || bean.stationInfo.trim().isEmpty();
		((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText(clearRow ? "" : line ? "线路" : bean.stationInfo);
		return convertView;
	}
}
