/*
 * Reloads the default city on pull-to-refresh, marking the load with cityIndex 2.
 */
package belneza.com.cn.ui.weather;

import belneza.com.cn.ui.weather.rescroll.PullRefreshListener;

class ScrollRefreshListener implements PullRefreshListener {
    final WeatherActivity activity;

    ScrollRefreshListener(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // startRefreshing sets state 4 just before calling onRefresh, so that path passes this
        // check.
        if (this.activity.refreshView.headerState == 4) {
            this.activity.cityIndex = 2;
            this.activity.loadCity(this.activity.defaultCityCode);
        }

    }
}
