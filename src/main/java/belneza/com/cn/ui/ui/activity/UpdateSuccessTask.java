/*
 * Applies a successful user update to the screen and picks what to refresh from the changeType tag
 * that the request's callback set. Tags 34 to 36 copy the stored selected value into their text
 * field. Tag 37 reveals the local photo view, decodes the uploaded file into it and saves the path
 * in UserData through LoginDataStore.
 */
package belneza.com.cn.ui.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.gci.nutil.Logger;
import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.util.LoginDataStore;

class UpdateSuccessTask extends ActivityCallback {
    final UserUpdateResponseHandler handler;

    UpdateSuccessTask(UserUpdateResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    @SuppressLint("NewApi")
    public void run(BaseActivity host) {
        // Any other tag changes no view and only shows the toast.
        switch (handler.activity.changeType) {
            case 34:
                handler.activity.ageText.setText(handler.activity.selectedAge);
                break;
            case 35:
                handler.activity.sexText.setText(handler.activity.selectedSex);
                break;
            case 36:
                handler.activity.cityText.setText(handler.activity.selectedCity);
                break;
            case 37:
                Logger.log(getClass().getSimpleName(), "CHANGE_PIC");
                handler.activity.dismissLoading();
                // The local view replaces the URL-loaded one, so the picture shown is the file
                // just uploaded.
                handler.activity.photoView.setVisibility(View.VISIBLE);
                handler.activity.urlPhotoView.setVisibility(View.GONE);
                try {
                    Bitmap bitmapnow = BitmapFactory.decodeFile(handler.activity.photoPath);
                    // decodeFile returns null for a file it cannot decode, so this call then
                    // throws and the catch branch runs instead of the toast.
                    int byteCount = bitmapnow.getByteCount();
                    int width = bitmapnow.getWidth();
                    int height = bitmapnow.getHeight();

                    Logger.log(getClass().getSimpleName(), "Width" + width);
                    Logger.log(getClass().getSimpleName(), "Height" + height);
                    Logger.log(getClass().getSimpleName(), "byteCount" + byteCount);
                    handler.activity.photoView.setImageBitmap(BitmapFactory.decodeFile(handler.activity.photoPath));
                    UserData.getInstance(handler.activity).setPic(handler.activity.photoPath);
                    LoginDataStore stor = new LoginDataStore(handler.activity);
                    stor.save(UserData.getInstance(handler.activity));

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.activity.showMessage("修改失败");
                    // Returning here skips the success toast, so the user sees only the failure
                    // message.
                    return;
                }

                break;
        }
        // Shown for every changeType, unless the new picture could not be shown.
        Toast.makeText(handler.activity, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
