/*
 * Holds the city selection screen's listeners; the constructor builds both, passing itself in, so
 * each reaches the activity through the activity field.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.AdapterView;

import belneza.com.cn.ui.ClickListener;

class CitySelectListeners {

    final SeleteCityActivity activity;
    ClickListener backListener;
    AdapterView.OnItemClickListener itemClickListener;

    CitySelectListeners(SeleteCityActivity activity) {
        this.activity = activity;
        backListener = new CityFinishListener(this);
        itemClickListener = new CityItemClickListener(this);
    }

}
