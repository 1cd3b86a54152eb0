/*
 * Finishes the slide-down of the map fragment's station panel that PanelToggleClick starts, fixing
 * the layout at its lowered spot and setting the toggle button to the up icon.
 */
package belneza.com.cn.ui.bus.fragment;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import belneza.com.cn.ui.R;

class PanelHideAnimationListener implements Animation.AnimationListener {

    PanelHideAnimationListener(PanelToggleClick panelToggle) {
        this.panelToggle = panelToggle;
    }

    final PanelToggleClick panelToggle;

    @Override
    public void onAnimationEnd(Animation animation) {
        // clearAnimation drops the fillAfter transform, so the real position must be set right
        // after it or the layout jumps back.
        panelToggle.listenerHolder.mapFragment.locationLayout.clearAnimation();
        // Below SDK 11 (no setY) the list layout is hidden instead of moved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Setting Y to the list height matches the animation's end only when the shown
            // position is Y 0, which PanelShowAnimationListener sets.
            panelToggle.listenerHolder.mapFragment.locationLayout.setY(panelToggle.listenerHolder.mapFragment.locationList.getHeight());
        } else {
            panelToggle.listenerHolder.mapFragment.listLayout.setVisibility(View.GONE);
        }
        panelToggle.listenerHolder.mapFragment.pushDownButton.setImageResource(R.drawable.up);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
