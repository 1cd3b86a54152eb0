package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.Logger;
import belneza.com.cn.ui.map.LocationCallback;
import belneza.com.cn.ui.map.MyLocation;

class LocationListener implements LocationCallback {
    final SeleteCityActivity activity;

    LocationListener(SeleteCityActivity activity) {
        this.activity = activity;
    }

    /**
     * Coordinates are logged before the check. Without a valid fix, a fixed notice replaces the
     * city name in the text view.
     */
    @Override
    public void onLocated(MyLocation location) {
        Logger.log(getClass().getSimpleName(), "" + location.getLatitude());
        Logger.log(getClass().getSimpleName(), "" + location.getLongitude());

        if (!location.isValid()) {
            activity.locationTextView.setText("暂时无法获取位置信息");
        } else {
            activity.locationTextView.setText(location.getAmLocation().getCity());
        }

    }

}
