/*
 * Handles the city screen's result. It stores the returned city as selectedCity and in the user
 * model, tags the change as 36 and sends the model as a user update.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActivityResultCallback;

import belneza.com.cn.ui.http.controller.UserController;

class CityResultCallback extends ActivityResultCallback {
    final CityClickListener parent;

    CityResultCallback(CityClickListener parent, int requestCode) {
        super(requestCode);
        this.parent = parent;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        // Only code 11 is acted on, and any other code leaves the model untouched.
        if (requestCode == 11) {
            parent.holder.activity.selectedCity = data.getStringExtra("city");
            parent.holder.activity.userModel.city = parent.holder.activity.selectedCity;
            parent.holder.activity.changeType = 36;
            UserController.getInstance().doHttpTask("updateUser", parent.holder.activity.userModel,
                    parent.holder.activity, parent.holder.activity.updateResponseHandler);
            // The text is set right away here, and UpdateSuccessTask sets it again from
            // selectedCity when the update succeeds.
            parent.holder.activity.cityText.setText(parent.holder.activity.selectedCity);
        }
    }
}
