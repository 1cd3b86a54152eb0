/*
 * Expands or collapses the detailLayout of one forecast row. Opening a row first hides the one
 * recorded in the adapter's lastDownLayout, so opening rows one after another keeps one open.
 */
package belneza.com.cn.ui.weather;

import android.view.View;

class DetailToggleListener implements View.OnClickListener {
    final FutureAdapter activity;
    private final WeatherViewHolder holder;

    DetailToggleListener(FutureAdapter adapter, WeatherViewHolder holder) {
        this.activity = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int visibility = this.holder.detailLayout.getVisibility();
        // 0 is View.VISIBLE; collapsing leaves lastDownLayout still pointing at this row.
        if (visibility == 0) {
            this.holder.detailLayout.setVisibility(View.GONE);
        } else {
            if (this.activity.lastDownLayout != null) {
                this.activity.lastDownLayout.setVisibility(View.GONE);
            }

            this.holder.detailLayout.setVisibility(View.VISIBLE);
            this.activity.lastDownLayout = this.holder.detailLayout;
        }
    }
}
