/*
 * Shows a short 修改失败 toast on the update handler's activity. UserUpdateResponseHandler runs it
 * through runCallback when an update call reports failure.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class UpdateFailTask extends ActivityCallback {
    final UserUpdateResponseHandler handler;

    UpdateFailTask(UserUpdateResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity host) {
        Toast.makeText(handler.activity, "修改失败", Toast.LENGTH_SHORT).show();
    }
}
