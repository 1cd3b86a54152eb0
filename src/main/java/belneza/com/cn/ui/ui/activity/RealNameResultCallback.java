/*
 * Handles the real-name editor's result under code 33. It shows the returned "rname" extra and
 * writes it into the shared UserData, which is then saved with LoginDataStore.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActivityResultCallback;

import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.util.LoginDataStore;

class RealNameResultCallback extends ActivityResultCallback {
    final RealNameClickListener parent;

    RealNameResultCallback(RealNameClickListener parent, int requestCode) {
        super(requestCode);
        this.parent = parent;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 33) {
            String rname = data.getStringExtra("rname");
            parent.holder.activity.realNameText.setText(rname);
            UserData.getInstance(parent.holder.activity).setUname(rname);
            // The store receives the same UserData instance that was just updated, so the saved
            // copy includes the new name.
            LoginDataStore stor = new LoginDataStore(parent.holder.activity);
            stor.save(UserData.getInstance(parent.holder.activity));
        }
    }
}
