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
    public void onRefreshClick(boolean doubleClicked, View v) {
        // Overrides onRefreshClick from AppRefreshClickListener, not onClick. Leaving is delegated
        // to goBack.
        listeners.activity.goBack();
    }
}
