/*
 * Reacts to an action that may need a logged-in user: onSuccess selects the bus fragment's first
 * tab and page, and onNeedLogin opens LoginActivity from the fragment.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ui.activity.LoginActivity;

class HomeTabCallback implements ActionCallback {

    final BusFragmentListeners listenerHolder;

    HomeTabCallback(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onSuccess() {
        listenerHolder.fragment.updateTabSelection(0);
        listenerHolder.fragment.viewPager.setCurrentItem(0);
    }

    @Override
    public void onNeedLogin() {
        Intent intent = new Intent(listenerHolder.fragment.activity, LoginActivity.class);
        listenerHolder.fragment.startActivity(intent);
    }
}
