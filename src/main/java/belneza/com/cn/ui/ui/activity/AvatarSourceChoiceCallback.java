/*
 * Acts on the chosen photo source. Position 0 opens the activity's camera, and every other
 * position opens its gallery.
 */
package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.control.SelectCallback;

class AvatarSourceChoiceCallback extends SelectCallback<String> {
    final AvatarSourceClickListener parent;

    AvatarSourceChoiceCallback(AvatarSourceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSourceSelected(String choice, int position) {
        // Position 0 follows the order of photoSources as shown in the list dialog.
        if (position == 0) {
            parent.holder.activity.openCamera();
        } else {
            parent.holder.activity.openGallery();
        }
    }
}
