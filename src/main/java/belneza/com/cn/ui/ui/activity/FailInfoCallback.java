/*
 * Posted by BusSearchResponseHandler.onFail; it shows the same no-information toast as
 * EmptyInfoCallback, so a failed reply and an empty one look alike to the user.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class FailInfoCallback extends ActivityCallback {
    final BusSearchResponseHandler handler;

    FailInfoCallback(BusSearchResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity activity) {
        Toast.makeText(handler.activity, "暂无该内容信息", Toast.LENGTH_SHORT).show();
    }

}
