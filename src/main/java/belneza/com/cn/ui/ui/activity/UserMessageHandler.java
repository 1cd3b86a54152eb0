/*
 * Applies user info messages on the handler's thread. Code 30 loads the model into the screen's
 * fields and picks the picture view. Codes 41 and 40 detach the click listeners from every
 * editable row and photo view and then show a toast. Each handled case ends by dismissing the
 * loading indicator.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ui.model.UserModel;

class UserMessageHandler extends Handler {
    final UserActivity activity;

    UserMessageHandler(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 30:
                // The received model replaces the activity's model, so later updates send this
                // copy with only the edited field changed.
                activity.userModel = (UserModel) msg.obj;
                // Age 0 shows as an empty field, while age 25, for example, shows "25".
                activity.ageText.setText(activity.userModel.age == 0 ? "" : activity.userModel.age + "");
                activity.cityText.setText("".equals(activity.userModel.city) ? "" : activity.userModel.city);
                activity.emailText.setText("".equals(activity.userModel.email) ? "" : activity.userModel.email);
                activity.telText.setText("".equals(activity.userModel.tel) ? "" : activity.userModel.tel);
                activity.realNameText.setText("".equals(activity.userModel.rname) ? "" : activity.userModel.rname);
                // Sex 0 shows 女 and any other value shows 男, so the 1 set by
                // GenderSelectionCallback shows 男.
                activity.sexText.setText(activity.userModel.sex == 0 ? "女" : "男");
                activity.unameText.setText("".equals(activity.userModel.uname) ? "" : activity.userModel.uname);
                // An empty pic keeps the local photo view. Otherwise the URL view is shown and
                // loads pic as its path.
                if("".equals(activity.userModel.pic)){
                    activity.photoView.setVisibility(View.VISIBLE);
                    activity.urlPhotoView.setVisibility(View.GONE);
                }else {
                    activity.photoView.setVisibility(View.GONE);
                    activity.urlPhotoView.setVisibility(View.VISIBLE);
                    activity.urlPhotoView.setUrlPath(activity.userModel.pic);
                }
                activity.dismissLoading();
                break;
            case 41://获取用户信息失败
                // With the listeners removed, taps on these rows and photo views do nothing after
                // a failed load.
                activity.telRow.setOnClickListener(null);
                activity.emailRow.setOnClickListener(null);
                activity.unameRow.setOnClickListener(null);
                activity.cityRow.setOnClickListener(null);
                activity.sexRow.setOnClickListener(null);
                activity.realNameRow.setOnClickListener(null);
                activity.ageRow.setOnClickListener(null);
                activity.urlPhotoView.setOnClickListener(null);
                activity.photoView.setOnClickListener(null);
                Toast.makeText(activity, "获取用户信息失败", Toast.LENGTH_SHORT).show();
                activity.dismissLoading();
                break;
            // This case does the same cleanup as 41, and only the toast differs by pointing to the
            // network connection.
            case 40:
                activity.telRow.setOnClickListener(null);
                activity.emailRow.setOnClickListener(null);
                activity.unameRow.setOnClickListener(null);
                activity.cityRow.setOnClickListener(null);
                activity.sexRow.setOnClickListener(null);
                activity.realNameRow.setOnClickListener(null);
                activity.ageRow.setOnClickListener(null);
                activity.urlPhotoView.setOnClickListener(null);
                activity.photoView.setOnClickListener(null);
                Toast.makeText(activity, "获取用户信息失败，请检查网络连接", Toast.LENGTH_SHORT).show();
                activity.dismissLoading();
                break;
            default:
                break;
        }
    }
}
