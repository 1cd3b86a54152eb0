/*
 * Opens the city selection screen with the current city text and registers a CityResultCallback
 * for the city picked there.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class CityClickListener extends ClickListener {
    final UserActivityListeners holder;

    CityClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent intent = new Intent(holder.activity, SeleteCityActivity.class);
        intent.putExtra("city", holder.activity.cityText.getText().toString());
        holder.activity.startActivityForResult(intent, 11);
        // The callback's code must match the 11 passed to startActivityForResult, or its check
        // will ignore the result.
        holder.activity.addResultCallback(new CityResultCallback(this, 11));
    }
}
