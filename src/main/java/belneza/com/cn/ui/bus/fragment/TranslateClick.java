/*
 * On click, opens BusTranslateActivity from the bus fragment without extras, ignoring isSelected
 * and the clicked view.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.activity.BusTranslateActivity;

class TranslateClick extends ClickListener {

    TranslateClick(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final BusFragmentListeners listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        // The fragment's activity is the Intent's context, while the fragment itself starts it.
        Intent intent = new Intent(listenerHolder.fragment.activity, BusTranslateActivity.class);
        listenerHolder.fragment.startActivity(intent);
    }
}
