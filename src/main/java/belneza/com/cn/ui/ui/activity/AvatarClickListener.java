/*
 * Shows a list dialog of the activity's photo sources on click. The chosen entry goes to
 * AvatarPickCallback, which opens the camera or the gallery.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.MessageDialog;

class AvatarClickListener extends ClickListener {
    final UserActivityListeners holder;

    AvatarClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        // The order of photoSources matters, because AvatarPickCallback treats position 0 as the
        // camera and any other position as the gallery.
        final List<String> source = Arrays.asList(holder.activity.photoSources);
        MessageDialog
                .getInstance()
                .showListDialog(holder.activity, "选择获取图片方式", source, new AvatarPickCallback(this));
    }
}
