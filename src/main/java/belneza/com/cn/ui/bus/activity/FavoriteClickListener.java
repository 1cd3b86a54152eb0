/*
 * Toggles whether the current line is collected, after first showing the menu. A line that is
 * already collected is deleted, and collectSuccessCallback gets the answer. A guest login instead
 * gets a dialog whose login action runs loginCallback. A signed-in user adds the line as type 1
 * with its name and an origin–terminal subtitle, and collectFailCallback gets the answer.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.util.CollectUtil;

class FavoriteClickListener extends ClickListener {
    final BusRouteListeners holder;

    FavoriteClickListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        this.holder.activity.showMenu(view);
        if (this.holder.activity.collected) {
            CollectUtil.getInstance().deleteBusCollection(this.holder.activity, this.holder.activity.lineId, "10002", this.holder.activity.clickListeners.collectSuccessCallback);
        } else if (UserData.getInstance(this.holder.activity).isGuestLogin()) {
            new MessageDialog().show("温馨提示", "该功能需登录后使用", new String[]{"知道了", "现在登录"}, true, this.holder.activity.clickListeners.loginCallback, this.holder.activity);
        } else {
            // The subtitle is "origin--terminal", for example "A--B". A null origin shows as "null".
            CollectUtil.getInstance().addCollection(this.holder.activity.lineId, 1, "10002", this.holder.activity.lineName, this.holder.activity.originStation + "--" + this.holder.activity.terminalStation, this.holder.activity, this.holder.activity.clickListeners.collectFailCallback);
        }
    }
}
