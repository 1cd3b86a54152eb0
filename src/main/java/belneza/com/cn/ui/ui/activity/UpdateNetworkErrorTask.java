/*
 * Shows a short toast on the update handler's activity saying the change failed and asking the
 * user to check the network. It is run when an update request throws an error.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class UpdateNetworkErrorTask extends ActivityCallback {
    final UserUpdateResponseHandler handler;

    UpdateNetworkErrorTask(UserUpdateResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity host) {
        Toast.makeText(handler.activity, "修改失败,请检查网络", Toast.LENGTH_SHORT).show();
    }
}
