/*
 * Closes the WaterCollectionActivity on any click by calling finish, whatever the selection flag
 * or clicked view.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class BackListener extends ClickListener {
	final WaterCollectionActivity activity;

	BackListener(WaterCollectionActivity waterCollectionActivity) {
		activity = waterCollectionActivity;
	}

	@Override
    public void onClick(boolean isSelected, View v) {
        activity.finish();
    }
}
