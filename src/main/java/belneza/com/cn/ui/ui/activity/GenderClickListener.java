/*
 * Shows a single-choice gender dialog that is preselected from sexText and passes the choice to
 * GenderSelectionCallback.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.MessageDialog;

class GenderClickListener extends ClickListener {
    final UserActivityListeners holder;

    GenderClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        String gender = holder.activity.sexText.getText().toString().trim();
        // The value -1 means nothing is preselected. It is used when the text is neither 男 nor 女,
        // for example when the field is empty.
        int defaultIndex = -1;
        if ("男".equals(gender)) {
            defaultIndex = 0;
        } else if ("女".equals(gender)) {
            defaultIndex = 1;
        }
        // The option order fixes the indexes, with 男 at 0 and 女 at 1, to match defaultIndex.
        new MessageDialog().showSingleChoiceDialog("性别设置", new String[]{"男", "女"},
                new GenderSelectionCallback(this), defaultIndex, holder.activity);
    }
}
