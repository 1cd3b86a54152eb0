/*
 * Activity callback that TrafficMapResponseHandler.onFail hands to the activity's runCallback. It
 * builds its toast from the http_fail string through the diagram controller's activity, and the
 * passed activity goes unused.
 */
package belneza.com.cn.ui.traffic;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.R;

class HttpFailToast extends ActivityCallback {

    final TrafficMapResponseHandler owner;

    HttpFailToast(TrafficMapResponseHandler controller) {
        super();
        owner = controller;
    }

    @Override
    public void run(BaseActivity activity) {
        Toast.makeText(owner.controller.activity,
                owner.controller.activity.getString(R.string.http_fail), 0)
                .show();
    }
}
