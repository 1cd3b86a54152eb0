package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class FinishClickListener2 extends ClickListener {
    final SearchActivity activity;

    FinishClickListener2(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the search screen. The login flag and view are ignored.
     */
    @Override
    public void onClick(boolean isLogin, View v) {
        activity.finish();
    }

}
