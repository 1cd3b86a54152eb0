/*
 * Spins the weather screen's refresh icon on each click by loading the rotation animation resource
 * and playing it on that view. It reaches the activity through WeatherListeners.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.R;

class RefreshAnimationClickListener extends ClickListener {
    final WeatherListeners holder;

    RefreshAnimationClickListener(WeatherListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        Animation rotate = AnimationUtils.loadAnimation(
                holder.activity, R.anim.anim_reflash);
        // 添加匀速转动的速度
        LinearInterpolator lir = new LinearInterpolator();
        // The linear interpolator keeps the rotation at a steady speed and overrides any
        // interpolator set by the resource.
        rotate.setInterpolator(lir);
        //开始动画
        holder.activity.refreshIcon.startAnimation(rotate);
    }
}
