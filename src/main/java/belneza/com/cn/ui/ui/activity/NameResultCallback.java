/*
 * Puts the "uname" extra from the edit screen's result into unameText when the request code is 11.
 * It makes no server call and does not change the user model.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActivityResultCallback;

class NameResultCallback extends ActivityResultCallback {
    final NameClickListener parent;

    NameResultCallback(NameClickListener parent, int requestCode) {
        super(requestCode);
        this.parent = parent;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 11) {
            String name = data.getStringExtra("uname");
            parent.holder.activity.unameText.setText(name);
        }
    }
}
