/*
 * Returns the tapped search result to the caller and closes the window. Its name and map-library
 * coordinates go out with result code 13, under the same keys the confirm and locate paths use, so
 * only the result code tells these paths apart.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.bus.model.PositionModel;

/**
 * 监听列表项的点击事件
 */
class StationItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * 父窗口
	 */
	final GetPositionListeners host;

	/**
	 *
	 * @param host
	 * 父窗口
	 */
	StationItemClickListener(GetPositionListeners host) {
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {
		PositionModel item = (PositionModel) adapter.getAdapter().getItem(pos);
		Intent intent = new Intent();
		intent.putExtra("name", item.name);
		intent.putExtra("position_lat", item.aMapLat);
		intent.putExtra("position_lon", item.aMapLon);
		host.activity.setResult(13, intent);
		host.activity.finish();
	}
}
