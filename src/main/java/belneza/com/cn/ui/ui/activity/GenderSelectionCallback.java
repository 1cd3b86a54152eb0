/*
 * Stores the chosen gender in the user model as 1 or 0, tags the change as 35 and sends the model
 * as an update. The text is kept in selectedSex so it can be shown when the update succeeds.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.http.controller.UserController;

class GenderSelectionCallback implements ResultCallback<String> {
    final GenderClickListener parent;

    GenderSelectionCallback(GenderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(String gender) {
        // UserMessageHandler maps the value back for display, with 0 shown as 女 and any other
        // value shown as 男.
        parent.holder.activity.userModel.sex = gender == "男" ? 1 : 0;
        parent.holder.activity.changeType = 35;
        UserController.getInstance().doHttpTask("updateUser", parent.holder.activity.userModel,
                parent.holder.activity, parent.holder.activity.updateResponseHandler);
        parent.holder.activity.selectedSex = gender;
    }
}
