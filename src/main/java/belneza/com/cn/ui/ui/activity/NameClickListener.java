/*
 * Opens ChangeUserMsgActivity to edit the user name and registers a NameResultCallback under
 * request code 11. It passes the current name, edit type 11 and the user model as JSON.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.HttpConfig;

class NameClickListener extends ClickListener {
    final UserActivityListeners holder;

    NameClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent intent = new Intent(holder.activity, ChangeUserMsgActivity.class);
        intent.putExtra("uname", holder.activity.unameText.getText().toString());
        // The type extra is a separate value from the request code, although both are 11 here.
        intent.putExtra("type", 11);
        intent.putExtra("model", HttpConfig.gson.toJson(holder.activity.userModel));
        holder.activity.startActivityForResult(intent, 11);
        holder.activity.addResultCallback(new NameResultCallback(this, 11));
    }
}
