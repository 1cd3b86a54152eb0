/*
 * Runs through the activity's runCallback after the city list arrives, and opens the picker on the
 * handler's activity rather than on the argument.
 */
package belneza.com.cn.ui.weather;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class CityPickerCallback extends ActivityCallback {
    final CityListResponseHandler handler;

    CityPickerCallback(CityListResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity activity) {
        this.handler.activity.showCityPicker();
    }
}
