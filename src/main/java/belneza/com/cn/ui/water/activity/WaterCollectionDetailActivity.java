/*
 * Lists the collection items passed in through the intent, or shows an empty notice when there are
 * none, under a title taken from the same intent. initViews builds the CollectionDetailAdapter in
 * every case, and bindListeners then wires the back button, list item clicks and adapter callbacks
 * through a single CollectionDetailListeners object. On back press, the adapter's current row
 * count is returned to the caller as the "count" extra.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.water.adapter.CollectionDetailAdapter;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏详情页面
 */
public class WaterCollectionDetailActivity extends AppActivity {
    private RelativeLayout leftLayout14;
    private TextView titleText;
    private ListView listView;
    private TextView emptyText;
    String subtitle;
    private String title;
    private String[] routeNames = {
            "60路",
            "257路",
            "石牌桥站"
    };
    private String[] tripNames = {
            "机场路总站--奥林匹克体育中心总站",
            "广州火车站总站--天河客运站总站",
            "途径18条线路"
    };

    private List<WaterCollectionModel> collectionData = new ArrayList<WaterCollectionModel>();
    CollectionDetailListeners listeners;
    CollectionDetailAdapter adapter;
    int index = 0;
    int count;
    String selectedResId;
    Handler handler = new CollectionDetailHandler(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_collectdetial);
        // The "collectiondata" extra is cast without a check; if it is absent the list stays null,
        // and initViews handles that like an empty list.
        collectionData = (List<WaterCollectionModel>) getIntent().getSerializableExtra("collectiondata");
        title = getIntent().getStringExtra("title");
        initViews();
        // bindListeners must follow initViews, since it passes listeners to leftLayout14, listView
        // and adapter, which initViews creates.
        bindListeners();
    }

    private void bindListeners() {
        listeners = new CollectionDetailListeners(this);
        leftLayout14.setOnClickListener(listeners.clickListener);
        listView.setOnItemClickListener(listeners.itemClickListener);
        adapter.setListener(listeners.adapter);
    }

    private void initViews() {
        leftLayout14 = (RelativeLayout) findView(R.id.custom_rela_left);
        titleText = (TextView) findView(R.id.custom_txt_left_side);
        listView = (ListView) findView(R.id.collectdetial_lv);
        emptyText = (TextView) findView(R.id.collectdetial_nodata);
        titleText.setVisibility(View.VISIBLE);
        leftLayout14.setVisibility(View.VISIBLE);
        titleText.setText(title);
        // The adapter is created before the empty check so that it exists even when there is no
        // data, which bindListeners and onBackPressed both rely on.
        adapter = new CollectionDetailAdapter(listView, this);
        if (collectionData == null || collectionData.size() == 0) {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            adapter.setData(collectionData);
            listView.setAdapter(adapter);
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {

        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it. The count comes from the adapter, so it reflects any rows the
        // adapter holds at that moment.
        setResult(44, new Intent().putExtra("count", adapter.getCount()));
        super.onBackPressed();
    }
}
