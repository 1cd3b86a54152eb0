package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ui.activity.AppActivity;
import belneza.com.cn.ui.ui.activity.AppRefreshClickListener;

class BackClickListener extends AppRefreshClickListener {
	final MapListeners listeners;

	BackClickListener(MapListeners mapListeners, AppActivity activity) {
		super(activity);
		listeners	= mapListeners;
	}

	@Override
    public void onClick(boolean isSelected, View v) {
        // The refresh spin of AppRefreshClickListener runs first; leaving is delegated to goBack.
        super.onClick(isSelected, v);
        listeners.activity.goBack();
    }
}
