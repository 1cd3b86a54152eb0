/*
 * A ClickListener subclass that keeps the UserActivityListeners passed in and leaves onClick
 * empty, whatever the selection flag or view.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class UserEmptyClickListener extends ClickListener {
    final UserActivityListeners holder;

    UserEmptyClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    /**
     * Consumes the click and does nothing.
     */
    @Override
    public void onClick(boolean isSelected, View view) {

    }
}
