package com.adsmogo.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.adsmogo.controller.listener.AdsMogoListener;

/**
 * Stand-in for the ad service's banner view: an empty view that shows no ad.
 */
public class AdsMogoLayout extends FrameLayout {
    public AdsMogoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdsMogoListener(AdsMogoListener listener) {
    }
}
