/*
 * Opens an age picker on click and passes the chosen age to an AgeSelectionCallback, which saves
 * the age and uploads it.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.MessageDialog;

class AgeClickListener extends ClickListener {
    final UserActivityListeners holder;

    AgeClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        final List<Integer> ages = new ArrayList<Integer>();
        // The upper bound is exclusive, so the offered ages run from 10 through 79, which is 70
        // entries.
        for (int age = 10; age < 80; age++) {
            ages.add(age);
        }
        MessageDialog.getInstance().showPickerDialog("年龄选择", holder.activity, null, ages, new AgeSelectionCallback(this));
    }
}
