/*
 * Opens ChangeUserMsgActivity to edit the real name and registers a RealNameResultCallback under
 * request code 33. It passes the current real name under "uname", edit type 33 and the user model
 * as JSON.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.HttpConfig;

class RealNameClickListener extends ClickListener {
    final UserActivityListeners holder;

    RealNameClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent intent = new Intent(holder.activity, ChangeUserMsgActivity.class);
        intent.putExtra("uname", holder.activity.realNameText.getText().toString());
        intent.putExtra("type", 33);
        intent.putExtra("model", HttpConfig.gson.toJson(holder.activity.userModel));
        holder.activity.startActivityForResult(intent, 33);
        // The code given here must equal the 33 checked in RealNameResultCallback.
        holder.activity.addResultCallback(new RealNameResultCallback(this, 33));
    }
}
