/*
 * Shows a title and a fixed list of three water-bus lines. Each row pairs a name from roadNames
 * with the trip text at the same index in tripNames. The rows are turned into WaterRoadModel
 * objects and handed to a RoadAdapter before that adapter is attached to the list view.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.water.adapter.RoadAdapter;
import belneza.com.cn.ui.water.model.WaterRoadModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 水巴线路
 */
public class WaterRoadActivity extends AppActivity {
    private RelativeLayout leftLayout15;
    private TextView titleText;
    private ListView roadListView;
    private RoadAdapter adapter;
    private String[] roadNames = {
            "60路",
            "257路",
            "石牌桥站"
    };
    private String[] tripNames = {
            "机场路总站--奥林匹克体育中心总站",
            "广州火车站总站--天河客运站总站",
            "途径18条线路"
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_water_road);
        initViews();
    }

    private void initViews() {
        leftLayout15 = (RelativeLayout) findView(R.id.custom_rela_left);
        leftLayout15.setVisibility(View.VISIBLE);
        titleText = (TextView) findView(R.id.custom_txt_left_side);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("水巴线路");
        roadListView = (ListView) findView(R.id.road_lv);
        adapter = new RoadAdapter(roadListView, this);
        // The adapter gets its rows before it is attached, so the list view draws the full list
        // the first time.
        adapter.setData(buildRoadModels());
        roadListView.setAdapter(adapter);
    }

    private List<WaterRoadModel> buildRoadModels() {
        List<WaterRoadModel> list = new ArrayList<WaterRoadModel>();
        // The bound of 3 matches the length of both arrays; adding a name without a matching trip
        // entry, or the reverse, would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            WaterRoadModel model = new WaterRoadModel();
            model.road = roadNames[i];
            model.trip = tripNames[i];
            list.add(model);
        }
        return list;
    }
}
