/*
 * Shows a list dialog of the activity's photo sources on click and hands the choice to
 * AvatarSourceChoiceCallback, which opens the camera or the gallery.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.MessageDialog;

class AvatarSourceClickListener extends ClickListener {
    final UserActivityListeners holder;

    AvatarSourceClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        // The list order decides the action, because position 0 is treated as the camera and all
        // others as the gallery.
        final List<String> source = Arrays.asList(holder.activity.photoSources);
        MessageDialog
                .getInstance()
                .showListDialog(holder.activity, "选择获取图片方式", source, new AvatarSourceChoiceCallback(this));
    }
}
