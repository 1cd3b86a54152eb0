package belneza.com.cn.ui.bus.fragment;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import belneza.com.cn.ui.ClickListener;

/**
 * Slides locationLayout down or up by the height of locationList over 200 ms.
 */
class PanelToggleClick extends ClickListener {

    PanelToggleClick(MapListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final MapListenerHolder listenerHolder;

    @Override
    public void onViewClick(boolean z, View view) {
        // If mapReady is true, the layout moves down by the list height and mapReady becomes
        // false; otherwise it moves back up.
        if (listenerHolder.mapFragment.mapReady) {
            // The offset is relative to the current position. With a list height of 300, this ends
            // 300 px lower.
            TranslateAnimation translateAnimation0 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) listenerHolder.mapFragment.locationList.getHeight());
            translateAnimation0.setInterpolator(new LinearInterpolator());
            translateAnimation0.setDuration(200);
            // Keeps the end position on screen until the end listener clears the animation and
            // sets the real position.
            translateAnimation0.setFillAfter(true);
            translateAnimation0.setAnimationListener(new PanelHideAnimationListener(this));
            listenerHolder.mapFragment.locationLayout.startAnimation(translateAnimation0);
            // The flag flips when the animation starts, not when it ends, so a click during the
            // 200 ms still reverses direction.
            listenerHolder.mapFragment.mapReady = false;
        } else {
            TranslateAnimation translateAnimation1 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-listenerHolder.mapFragment.locationList.getHeight()));
            translateAnimation1.setInterpolator(new LinearInterpolator());
            translateAnimation1.setDuration(200);
            translateAnimation1.setFillAfter(true);
            translateAnimation1.setAnimationListener(new PanelShowAnimationListener(this));
            listenerHolder.mapFragment.locationLayout.startAnimation(translateAnimation1);
            listenerHolder.mapFragment.mapReady = true;
        }
    }
}
