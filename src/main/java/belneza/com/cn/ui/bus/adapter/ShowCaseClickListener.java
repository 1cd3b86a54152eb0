/*
 * Forwards a click to the showcase fragment's positionListener with that fragment's position; the
 * listener must be set before any click arrives.
 */
package belneza.com.cn.ui.bus.adapter;

import android.view.View;

class ShowCaseClickListener implements View.OnClickListener {
    final BusShowCasePagerAdapter.BusShowCaseFragment fragment;

    ShowCaseClickListener(BusShowCasePagerAdapter.BusShowCaseFragment busshowcasefragment) {
        fragment = busshowcasefragment;
    }

    @Override
    public void onClick(View view) {
        fragment.positionListener.onPositionSelected(fragment.position);
    }
}
