/*
 * Copies the "email" extra from the edit screen's result into emailText when the request code is
 * 22. It sends nothing to the server and leaves the user model unchanged.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActivityResultCallback;

class EmailResultCallback extends ActivityResultCallback {
    final EmailClickListener parent;

    EmailResultCallback(EmailClickListener parent, int requestCode) {
        super(requestCode);
        this.parent = parent;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 22) {
            String email = data.getStringExtra("email");
            parent.holder.activity.emailText.setText(email);
        }
    }
}
