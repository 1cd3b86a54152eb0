/*
 * Callback posted by CityUpdateResponseHandler.onError; when run, it shows a short toast saying
 * the change failed and asking the user to check the network.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class CityUpdateErrorCallback extends ActivityCallback {
    final CityUpdateResponseHandler handler;

    CityUpdateErrorCallback(CityUpdateResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity activity) {
        // The toast uses the handler's SeleteCityActivity as its context, not the activity
        // argument passed to run.
        Toast.makeText(handler.activity, "修改失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

}
