/*
 * Shows a loading dialog and starts a location request whose fix BusLocationCallback turns into a
 * nearby-station query.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.map.LocationHelper;

class BusLocateClick extends ClickListener {

    BusLocateClick(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final BusFragmentListeners listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        LoadingDialog.getInstance().show("", listenerHolder.fragment.activity, null);

        // The callback gets this click object and reaches the fragment through its listenerHolder.
        LocationHelper.create(listenerHolder.fragment.activity)
                .start(new BusLocationCallback(this));
    }


}
