/*
 * Shows a count of each kind of saved water-bus collection and opens a detail screen for each kind
 * when tapped. onCreate finds the views, attaches the click listeners and then asks CollectUtil
 * for the saved items, passing a CollectionLoadListener built with this activity. showCollections
 * sorts those items by type into three lists and writes the three counts. onActivityResult later
 * overwrites one count with the "count" extra that a returning screen sends back. The lists and
 * listeners are package-level or private fields shared with the helper classes built around this
 * activity.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.R;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 水巴收藏
 */
public class WaterCollectionActivity extends AppActivity {
    private RelativeLayout leftLayout13;
    private TextView leftText;
    private LinearLayout stationLayout;
    private LinearLayout planLayout;
    private LinearLayout roadLayout;
    private TextView roadNumText;
    private TextView planNumText;
    private TextView stationNumText;
    /**
     * These lists are filled only by showCollections.
     */
    List<WaterCollectionModel> collectionData = new ArrayList<WaterCollectionModel>();
    List<WaterCollectionModel> routeCollections = new ArrayList<WaterCollectionModel>();
    List<WaterCollectionModel> stationCollections = new ArrayList<WaterCollectionModel>();

    /**
     * The listener objects are built during construction and receive this activity, before
     * onCreate has found any view, so they must not touch views until a click arrives.
     */
    private ClickListener backListener = new BackListener(this);
    private ClickListener roadListener = new RoadListener(this);
    private ClickListener planListener = new ChangeCollectionClickListener(this);
    private ClickListener stationListener = new StationCollectionClickListener(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_water_collection);
        initViews();
        // bindClicks must follow initViews, because the layout fields it uses are still null until
        // findView has filled them.
        bindClicks();
        loadCollections();
    }

    private void bindClicks() {
        leftLayout13.setOnClickListener(backListener);
        planLayout.setOnClickListener(planListener);
        roadLayout.setOnClickListener(roadListener);
        stationLayout.setOnClickListener(stationListener);
    }

    /**
     * Sorts items by type into collectionData (4), stationCollections (5) and routeCollections (6); other types are
     * dropped. The lists are only appended to, so a second call would double them.
     */
    void showCollections(List<WaterCollectionModel> models) {
        // Example: items with types 4, 5, 5, 6, 7 give cn = 1, sn = 2 and pn = 1, and the type 7
        // item is counted nowhere.
        int sn = 0, cn = 0, pn = 0;
        for (int i = 0; i < models.size(); i++) {
            WaterCollectionModel item = models.get(i);
            if (item.type == 5) {
                sn = sn + 1;
                stationCollections.add(item);
            }
            if (item.type == 4) {
                cn = cn + 1;
                collectionData.add(item);
            }
            if (item.type == 6) {
                pn = pn + 1;
                routeCollections.add(item);
            }
        }

        // The labels do not follow the list names: planNumText shows the type 6 count, roadNumText
        // the type 4 count and stationNumText the type 5 count.
        planNumText.setText(pn + "");
        roadNumText.setText(cn + "");
        stationNumText.setText(sn + "");
    }

    private void loadCollections() {
        CollectUtil.getInstance().queryCollection(this, new CollectionLoadListener(this), "10005");
    }

    private void initViews() {
        leftLayout13 = (RelativeLayout) findView(R.id.custom_rela_left);
        leftText = (TextView) findView(R.id.custom_txt_left_side);
        stationLayout = (LinearLayout) findView(R.id.collection_liner_station);
        planLayout = (LinearLayout) findView(R.id.collection_liner_plan);
        roadLayout = (LinearLayout) findView(R.id.collection_liner_road);
        roadNumText = (TextView) findView(R.id.collection_tv_roadNum);
        planNumText = (TextView) findView(R.id.collection_tv_planNum);
        stationNumText = (TextView) findView(R.id.collection_tv_stationNum);
        leftLayout13.setVisibility(View.VISIBLE);
        leftText.setVisibility(View.VISIBLE);
        leftText.setText("我的收藏");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code alone picks the label: 22 updates roadNumText, 33 stationNumText and 44
        // planNumText. The result code is not checked, a missing "count" extra reads as 0, and any
        // other request code leaves all three counts unchanged.
        switch (requestCode) {
            case 22:
                roadNumText.setText(data.getIntExtra("count", 0) + "");
                break;

            case 33:
                stationNumText.setText(data.getIntExtra("count", 0) + "");
                break;
            case 44:
                planNumText.setText(data.getIntExtra("count", 0) + "");
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
