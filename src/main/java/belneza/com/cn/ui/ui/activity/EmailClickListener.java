/*
 * Opens ChangeUserMsgActivity to edit the email and registers an EmailResultCallback under request
 * code 22. It passes the current email text, edit type 22 and the user model as JSON.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.HttpConfig;

class EmailClickListener extends ClickListener {
    final UserActivityListeners holder;

    EmailClickListener(UserActivityListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        Intent intent = new Intent(holder.activity, ChangeUserMsgActivity.class);
        // The email travels under the "uname" key, the same key that the name and real-name
        // editors use.
        intent.putExtra("uname", holder.activity.emailText.getText().toString());
        intent.putExtra("type", 22);
        intent.putExtra("model", HttpConfig.gson.toJson(holder.activity.userModel));
        holder.activity.startActivityForResult(intent, 22);
        holder.activity.addResultCallback(new EmailResultCallback(this, 22));
    }
}
