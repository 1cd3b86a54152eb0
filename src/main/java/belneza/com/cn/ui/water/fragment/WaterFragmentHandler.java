/*
 * Applies the results of the asynchronous collection, location and station callbacks to
 * WaterFragment's lists, keyed by message code. Codes 31 and 41 are for the collection page, 32
 * and 42 for the nearby page, and 30 carries a URL. Each list branch swaps the list with its empty
 * view and dismisses the host's loading dialog. Empty or failed results make the empty view
 * clickable to retry.
 */
package belneza.com.cn.ui.water.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ui.activity.WebActivity;
import belneza.com.cn.ui.water.model.WaterCollectionModel;
import belneza.com.cn.ui.water.model.WaterModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

class WaterFragmentHandler extends Handler
{

	final WaterFragment fragment;

	WaterFragmentHandler(WaterFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		// The adapter is cleared first, so a reload replaces the rows rather than appending to
		// them. At most 10 items are shown, then a marker item of type 111 is added. For example,
		// 14 results give items 0 to 9 plus the marker, 11 rows, and CollectionItemClickListener
		// opens the full collection when the last row is tapped.
		case 31: {
			List<WaterCollectionModel> list = (List<WaterCollectionModel>) msg.obj;
			fragment.collectionAdapter.clearItems();
			if (list != null && list.size() != 0) {

				List<WaterCollectionModel> sll = list.subList(0, list.size() > 10 ? 10
						: list.size());
				fragment.collectionAdapter.addItems(sll);
				fragment.collectionList.setVisibility(View.VISIBLE);
				fragment.collectionEmptyView.setVisibility(View.GONE);
				WaterCollectionModel more = new WaterCollectionModel();
				more.type = 111;
				fragment.collectionAdapter.addItem(more);
				fragment.collectionAdapter.notifyChanged();

				fragment.activity.dismissLoading();
			} else {
				fragment.collectionList.setVisibility(View.GONE);
				fragment.collectionEmptyView.setVisibility(View.VISIBLE);
				Toast.makeText(fragment.activity, "暂无收藏内容",
						Toast.LENGTH_SHORT).show();
				fragment.collectionEmptyView
						.setOnClickListener(fragment.listeners.collectionRefreshClick);
				fragment.activity.dismissLoading();
			}
			// The item listener is set in both branches, after the adapter holds its final rows.
			fragment.collectionList
					.setOnItemClickListener(fragment.listeners.collectionItemClick);

			break;
		}
		// Failure shows the same empty state as an empty result, and tapping it retries through
		// collectionRefreshClick.
		case 41: {// 收藏获取失败

			fragment.collectionList.setVisibility(View.GONE);
			fragment.collectionEmptyView.setVisibility(View.VISIBLE);
			Toast.makeText(fragment.activity, "暂无收藏内容", Toast.LENGTH_SHORT)
					.show();
			fragment.collectionEmptyView
					.setOnClickListener(fragment.listeners.collectionRefreshClick);
			fragment.activity.dismissLoading();

			break;
		}
		// Opens a web page only when msg.obj parses as a URL; a malformed string shows a toast
		// instead.
		case 30: {

			String dataString = (String) msg.obj;
			try {
				URL url = new URL(dataString);
				if (url != null) {
					Intent intent = new Intent(fragment.activity,
							WebActivity.class);
					intent.putExtra("web_url", (String) msg.obj);
					fragment.startActivity(intent);
				}
			} catch (MalformedURLException e) {

				e.printStackTrace();
				Toast.makeText(fragment.activity, "该二维码暂时无法处理",
						Toast.LENGTH_SHORT).show();
			}

			break;
		}
		case 32: {
			List<WaterModel> datas = (List<WaterModel>) msg.obj;

			fragment.stationAdapter.clearItems();
			// datas is non-null here because StationResponseHandler posts 32 only with non-null
			// retData. An empty list shows the empty view wired to nearbyClick, which retries the
			// location lookup, and breaks before the item listener is set.
			if (datas.size() == 0) {
				Toast.makeText(fragment.activity, "附近暂无站点",
						Toast.LENGTH_SHORT).show();
				fragment.stationList.setVisibility(View.GONE);
				fragment.stationEmptyView.setVisibility(View.VISIBLE);
				fragment.stationEmptyView
						.setOnClickListener(fragment.listeners.nearbyClick);

				fragment.activity.dismissLoading();
				break;
			}
			fragment.stationAdapter.addItems(datas);

			fragment.stationAdapter.notifyChanged();

			fragment.stationList
					.setOnItemClickListener(fragment.listeners.stationItemClick);

			fragment.stationList.setVisibility(View.VISIBLE);
			fragment.stationEmptyView.setVisibility(View.GONE);
			fragment.activity.dismissLoading();

			break;
		}

		// Shared failure state for the nearby page: a failed lookup, null data, or an HTTP failure
		// or error. Tapping the empty view starts a new location lookup.
		case 42: {
			fragment.stationList.setVisibility(View.GONE);
			fragment.stationEmptyView.setVisibility(View.VISIBLE);
			fragment.stationEmptyView
					.setOnClickListener(fragment.listeners.nearbyClick);
			fragment.activity.dismissLoading();
			Toast.makeText(fragment.activity, "寻找站点失败", Toast.LENGTH_SHORT)
					.show();
			break;
		}
		default:
			break;
		}

	}

}
