/*
 * Handles a click by showing a loading dialog and then asking CollectUtil to query the collection
 * list, whose result reaches the fragment through its shared list callback.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.util.CollectUtil;

class ActivityStatClick extends ClickListener {

    ActivityStatClick(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final BusFragmentListeners listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {

        LoadingDialog.getInstance().show("", listenerHolder.fragment.activity, null);
        // Results go to the fragment's listeners.listCallback, a BusListCallback, which posts them
        // to the fragment's handler.
        CollectUtil.getInstance().queryCollection(listenerHolder.fragment.activity,
                listenerHolder.fragment.listeners.listCallback, "10002");
    }

}
