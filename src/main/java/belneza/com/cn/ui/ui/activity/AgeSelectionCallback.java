/*
 * Writes the age picked in the dialog into the activity's user model and sends the whole model to
 * the server as a user update.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.http.controller.UserController;

class AgeSelectionCallback implements ResultCallback<Integer> {
    final AgeClickListener parent;

    AgeSelectionCallback(AgeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(Integer age) {
        parent.holder.activity.userModel.age = age;
        // Tag 34 tells UpdateSuccessTask to copy selectedAge into ageText once the update
        // succeeds.
        parent.holder.activity.changeType = 34;
        UserController.getInstance().doHttpTask("updateUser", parent.holder.activity.userModel,
                parent.holder.activity, parent.holder.activity.updateResponseHandler);
        parent.holder.activity.selectedAge = age + "";
    }
}
