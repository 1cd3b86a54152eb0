/*
 * Spins the activity's refresh icon on each click by loading the rotation animation resource and
 * playing it on that view. It only animates and starts no reload itself.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.R;

public class AppRefreshClickListener extends ClickListener {
    final AppActivity activity;

    public AppRefreshClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        Animation rotate = AnimationUtils.loadAnimation(
                activity, R.anim.anim_reflash);
        // 添加匀速转动的速度
        LinearInterpolator lir = new LinearInterpolator();
        // A linear interpolator keeps the spin at a constant speed and replaces any interpolator
        // set by the resource.
        rotate.setInterpolator(lir);
        //开始动画
        activity.refreshIcon.startAnimation(rotate);
    }
}
