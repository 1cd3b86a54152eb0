/*
 * Routes the chosen photo source to the activity reached through the listener holder: position 0
 * opens the camera and any other position opens the gallery.
 */
package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.control.SelectCallback;

class AvatarPickCallback extends SelectCallback<String> {
    final AvatarClickListener parent;

    AvatarPickCallback(AvatarClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSourceSelected(String choice, int position) {
        if (position == 0) {
            parent.holder.activity.openCamera();
        } else {
            parent.holder.activity.openGallery();
        }
    }
}
