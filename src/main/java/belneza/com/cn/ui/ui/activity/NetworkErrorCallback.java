/*
 * Posted by BusSearchResponseHandler.onError when the request throws; when run, it shows a short
 * toast asking the user to check the network connection.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class NetworkErrorCallback extends ActivityCallback {
    final BusSearchResponseHandler handler;

    NetworkErrorCallback(BusSearchResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity activity) {
        Toast.makeText(handler.activity, "请检查网络连接是否正常", Toast.LENGTH_SHORT).show();
    }

}
