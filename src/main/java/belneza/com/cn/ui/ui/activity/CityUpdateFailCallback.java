/*
 * Callback posted by CityUpdateResponseHandler.onFail; when run, it shows a short toast saying the
 * change failed, using the handler's activity as context.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class CityUpdateFailCallback extends ActivityCallback {
    final CityUpdateResponseHandler handler;

    CityUpdateFailCallback(CityUpdateResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity activity) {
        Toast.makeText(handler.activity, "修改失败", Toast.LENGTH_SHORT).show();
    }

}
