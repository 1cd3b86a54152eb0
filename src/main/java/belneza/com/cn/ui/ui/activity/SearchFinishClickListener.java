/*
 * Bound by SearchActivity to the title bar's left area, it ends the search screen on click and
 * reads none of the activity's fields.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class SearchFinishClickListener extends ClickListener {
    final SearchActivity activity;

    SearchFinishClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the search screen. The login flag and view are ignored.
     */
    @Override
    public void onClick(boolean isSelected, View v) {
        activity.finish();
    }

}
