/*
 * Takes a picked photo, shows a loading dialog, stores the encoded bitmap in the user model's pic
 * field and sends the model to the server as a user update.
 */
package belneza.com.cn.ui.ui.activity;

import android.graphics.Bitmap;

import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.image.PhotoCallback;

import belneza.com.cn.ui.dialog.BitmapEncoder;
import belneza.com.cn.ui.http.controller.UserController;

class AvatarPickUploadCallback extends PhotoCallback {
    final UserActivity activity;

    AvatarPickUploadCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoPicked(String filePath, Bitmap bitmap) {
        LoadingDialog.getInstance().show("", activity, null);
        // UpdateSuccessTask decodes this path again to show the new picture once the server
        // confirms the update.
        activity.photoPath = filePath;
        // Tag 37 routes the success handling to the picture branch of UpdateSuccessTask.
        activity.changeType = 37;
        activity.userModel.pic = BitmapEncoder.encode(bitmap);
        UserController.getInstance().doHttpTask("updateUser", activity.userModel, activity, activity.updateResponseHandler);
    }
}
