/*
 * Finishes the UserActivity held by the listener holder on each click, which closes the user
 * screen.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class BackClickListener extends ClickListener {
    final UserActivityListeners holder;

    BackClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        holder.activity.finish();
    }
}
