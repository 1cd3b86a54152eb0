/*
 * Finishes the slide-up of the map fragment's station panel, putting the layout back at Y 0 and
 * setting the toggle button to the down icon.
 */
package belneza.com.cn.ui.bus.fragment;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import belneza.com.cn.ui.R;

class PanelShowAnimationListener implements Animation.AnimationListener {

    PanelShowAnimationListener(PanelToggleClick panelToggle) {
        this.panelToggle = panelToggle;
    }

    final PanelToggleClick panelToggle;

    @Override
    public void onAnimationEnd(Animation animation) {
        // Without clearAnimation the kept translation would add to setY and move the layout twice.
        panelToggle.listenerHolder.mapFragment.locationLayout.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            panelToggle.listenerHolder.mapFragment.locationLayout.setY(0);
        } else {
            // Below SDK 11 (no setY) the list layout is made visible again instead.
            panelToggle.listenerHolder.mapFragment.listLayout.setVisibility(View.VISIBLE);
        }
        panelToggle.listenerHolder.mapFragment.pushDownButton.setImageResource(R.drawable.down);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
