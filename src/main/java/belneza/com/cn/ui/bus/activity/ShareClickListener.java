/*
 * Shows the menu and then captures the screen. ShareActivity opens with the content label extra
 * only when captureRotated returns true. A failed capture shares nothing and shows no message.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.ScreenCapture;
import belneza.com.cn.ui.ui.activity.ShareActivity;

class ShareClickListener extends ClickListener {
    final BusRouteListeners holder;

    ShareClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        this.holder.activity.showMenu(view);
        if (new ScreenCapture(this.holder.activity).captureRotated()) {
            Intent intent = new Intent(this.holder.activity, ShareActivity.class);
            intent.putExtra("content", "实时公交");
            this.holder.activity.startActivity(intent);
        }
    }
}
