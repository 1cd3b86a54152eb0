/*
 * Toggles the route's collection after showing the popup. A saved route is deleted through
 * uncollectListener. Otherwise a guest gets a login dialog, and a logged-in user adds the route as
 * type 4 under code "10005".
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.util.CollectUtil;

class RouteShareClickListener extends ClickListener {
    final RouteListeners listeners;

    RouteShareClickListener(RouteListeners routeListeners) {
        listeners = routeListeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        listeners.activity.showPopup(v);
        if (listeners.activity.collectionSaved) {
            CollectUtil.getInstance().deleteWaterCollection(listeners.activity,
                    listeners.activity.routeId, "10005",listeners.activity.listeners.uncollectListener);
        } else {
            // Guests never reach addCollection; the dialog's answer goes to loginCallback.
            if (UserData.getInstance(listeners.activity).isGuestLogin()){
                String[] backStr = {"知道了","现在登录"};
                new MessageDialog().show("温馨提示","该功能需登录后使用",backStr,true,listeners.activity.listeners.loginCallback,listeners.activity);
            }else {
                // The description joins the first and last station names: for first station A and
                // last station B it reads A--B. The reply goes to routeCollectListener.
                CollectUtil.getInstance().addCollection(listeners.activity.routeId,
                        4, "10005", listeners.activity.routeName,
                        listeners.activity.firstStationName + "--" + listeners.activity.lastStationName, listeners.activity,listeners.activity.listeners.routeCollectListener);
            }
        }
    }
}
