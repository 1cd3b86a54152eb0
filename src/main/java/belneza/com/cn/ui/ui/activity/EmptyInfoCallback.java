/*
 * Posted by BusSearchResponseHandler when the search reply has no retData; when run, it shows a
 * short toast saying no information is available, using the handler's activity as context.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

class EmptyInfoCallback extends ActivityCallback {
    final BusSearchResponseHandler handler;

    EmptyInfoCallback(BusSearchResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run(BaseActivity activity) {
        Toast.makeText(handler.activity, "暂无该内容信息", Toast.LENGTH_SHORT).show();
    }

}
