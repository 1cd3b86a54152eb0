/*
 * Sets the act_water layout and shows a fixed text in the inherited title bar's left title area;
 * showTitle runs after initTitleBar and uses the inherited leftLayout and leftTitle views.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Bundle;
import android.view.View;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.ui.activity.AppActivity;

/**
 * 水巴主页面
 */
public class WaterActivity extends AppActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_water);
        initTitleBar();
        showTitle();
    }

    private void showTitle() {
        leftLayout.setVisibility(View.VISIBLE);
        leftTitle.setVisibility(View.VISIBLE);
        leftTitle.setText("实时水巴");

    }
}
