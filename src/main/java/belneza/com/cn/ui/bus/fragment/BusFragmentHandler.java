/*
 * Applies the results of queries and scans to BusFragment's views on the handler's thread,
 * choosing the action by message.what. Codes 31 and 41 update the saved-lines page, 32 and 42 the
 * nearby-stations page, and 30 opens a QR code's link in WebActivity. Each list branch switches
 * between the list and its empty view, sets click listeners from the fragment's listener holder
 * and dismisses the activity's loading dialog. The fragment fields used here must already be set
 * by loadTab for the matching page.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.ui.activity.WebActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 公交界面消息回调
 */
class BusFragmentHandler extends Handler {


    final BusFragment fragment;

    BusFragmentHandler(BusFragment busFragment) {
        fragment = busFragment;
    }


    @Override
    public void handleMessage(Message message) {
        switch (message.what) {

            case 31: //收藏线路信息查询成功 常用行添加数据
                // message.obj must be a List; null is handled like an empty list.
                List list = (List) message.obj;
                // The adapter is cleared first, so both branches start from no items.
                fragment.collectionAdapter.clearItems();
                if (list == null || list.size() == 0) {
                    fragment.collectionList.setVisibility(View.GONE);
                    fragment.collectionEmptyView.setVisibility(View.VISIBLE);
                    Toast.makeText(fragment.activity, "暂无收藏内容", Toast.LENGTH_SHORT).show();
                    // A click on the empty view then runs listeners.statClick.
                    fragment.collectionEmptyView.setOnClickListener(fragment.listeners.statClick);
                    //结束用时ProgressDialog
                    fragment.activity.dismissLoading();
                } else {
                    // 最大显示10条
                    int max = 10;
                    // Caps the real rows at ten: 14 saved items add subList(0, 10), 3 items add
                    // all three.
                    int size = list.size();
                    fragment.collectionAdapter.addItems(list.subList(0, size > max ? max : size));
                    fragment.collectionList.setVisibility(View.VISIBLE);
                    fragment.collectionEmptyView.setVisibility(View.GONE);
                    // One extra BusCollectionModel with type 111 is appended after the real rows,
                    // so the adapter holds at most eleven items; only a non-empty result gets it.
                    BusCollectionModel avm = new BusCollectionModel();
                    avm.type = 111;
                    fragment.collectionAdapter.addItem(avm);
                    fragment.collectionAdapter.notifyChanged();
                    //结束用时ProgressDialog
                    fragment.activity.dismissLoading();
                }
                // 列表Item点击监听
                fragment.collectionList.setOnItemClickListener(fragment.listeners.busItemClick);
                break;

            case 41: //收藏线路信息查询失败
                // Failure is shown the same way as an empty result, with the same toast and the
                // same click on the empty view.
                fragment.collectionList.setVisibility(View.GONE);
                fragment.collectionEmptyView.setVisibility(View.VISIBLE);
                Toast.makeText(fragment.activity, "暂无收藏内容", Toast.LENGTH_SHORT).show();
                fragment.collectionEmptyView.setOnClickListener(fragment.listeners.statClick);
                //结束用时ProgressDialog
                fragment.activity.dismissLoading();
                break;

            case 32: // 查询附近站点返回,列表更新数据
                List stationList = (List) message.obj;

                // Clears the adapter before the result is applied; an empty result leaves it empty
                // and a click on the empty view runs listeners.locateClick.
                fragment.nearbyAdapter.clearItems();

                if (stationList.size() == 0) {
                    Toast.makeText(fragment.activity, "附近暂无站点", Toast.LENGTH_SHORT).show();
                    fragment.nearbyList.setVisibility(View.GONE);
                    fragment.nearbyEmptyView.setVisibility(View.VISIBLE);
                    fragment.nearbyEmptyView.setOnClickListener(fragment.listeners.locateClick);
                    //结束用时ProgressDialog
                    fragment.activity.dismissLoading();
                } else {
                    // The whole list is handed over with no cap, unlike the ten-row limit for
                    // saved lines.
                    fragment.nearbyAdapter.setData(stationList);
                    fragment.nearbyAdapter.notifyChanged();

                    // 列表Item点击监听
                    fragment.nearbyList.setOnItemClickListener(fragment.listeners.stationItemClick);

                    fragment.nearbyList.setVisibility(View.VISIBLE);
                    fragment.nearbyEmptyView.setVisibility(View.GONE);
                    //结束用时ProgressDialog
                    fragment.activity.dismissLoading();
                }
                break;

            case 42: // 寻找站点失败
                // Same empty state as an empty result, but the toast reports that the search
                // failed.
                fragment.nearbyList.setVisibility(View.GONE);
                fragment.nearbyEmptyView.setVisibility(View.VISIBLE);
                fragment.nearbyEmptyView.setOnClickListener(fragment.listeners.locateClick);
                //结束用时ProgressDialog
                fragment.activity.dismissLoading();
                Toast.makeText(fragment.activity, "寻找站点失败", Toast.LENGTH_SHORT).show();
                break;
            case 30: //二维码点击解析成功
                try {
                    // Parsing only checks that the string is a well-formed URL; the string itself,
                    // not the URL object, is passed on as web_url.
                    URL url = new URL((String) message.obj);
                    if (url != null) {
                        Intent intent = new Intent(fragment.activity, WebActivity.class);
                        intent.putExtra("web_url", (String) message.obj);
                        fragment.startActivity(intent);
                    }
                } catch (MalformedURLException e) {
                    // A malformed string gets a toast and no activity is started.
                    e.printStackTrace();
                    Toast.makeText(fragment.activity, "该二维码暂时无法处理", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;

        }// end of switch case
    }// end of handle message

}
