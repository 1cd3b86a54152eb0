/*
 * Slides the map fragment's station panel down or up by the list's height over 200 ms and flips
 * panelShown. PanelHideAnimationListener or PanelShowAnimationListener then sets the final
 * position and icon when the slide ends.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import belneza.com.cn.ui.ClickListener;

class PanelToggleClick extends ClickListener {

    PanelToggleClick(MapListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    final MapListenerHolder listenerHolder;

    @Override
    public void onClick(boolean isSelected, View view) {
        // If panelShown is true, the layout moves down by the list height and panelShown becomes
        // false; otherwise it moves back up.
        if (listenerHolder.mapFragment.panelShown) {
            // The height is read at click time; a 300 px list gives a slide from 0 to 300 px down,
            // and the next tap slides from 0 to -300 px back up.
            TranslateAnimation slideDown = new TranslateAnimation(0.0f, 0.0f, 0.0f, listenerHolder.mapFragment.locationList.getHeight());
            slideDown.setInterpolator(new LinearInterpolator());
            slideDown.setDuration(200);
            // fillAfter holds the moved layout in place until the end listener clears the
            // animation and sets Y.
            slideDown.setFillAfter(true);
            slideDown.setAnimationListener(new PanelHideAnimationListener(this));
            listenerHolder.mapFragment.locationLayout.startAnimation(slideDown);
            // panelShown flips when the slide starts, not when it ends, so a second tap within the
            // 200 ms reverses from the new state.
            listenerHolder.mapFragment.panelShown = false;
        } else {
            TranslateAnimation slideUp = new TranslateAnimation(0.0f, 0.0f, 0.0f, -listenerHolder.mapFragment.locationList.getHeight());
            slideUp.setInterpolator(new LinearInterpolator());
            slideUp.setDuration(200);
            slideUp.setFillAfter(true);
            slideUp.setAnimationListener(new PanelShowAnimationListener(this));
            listenerHolder.mapFragment.locationLayout.startAnimation(slideUp);
            listenerHolder.mapFragment.panelShown = true;
        }
    }
}
