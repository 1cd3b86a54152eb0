/*
 * Activity callback that TrafficMapResponseHandler.onError runs through the activity's
 * runCallback. It shows the http_error string as a toast, using the diagram controller's activity
 * rather than the activity argument it receives.
 */
package belneza.com.cn.ui.traffic;

import android.widget.Toast;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.R;

class HttpErrorToast extends ActivityCallback {

    final TrafficMapResponseHandler owner;

    HttpErrorToast(TrafficMapResponseHandler controller) {
        super();
        owner = controller;
    }

    @Override
    public void run(BaseActivity activity) {
        Toast.makeText(owner.controller.activity,
                owner.controller.activity.getString(R.string.http_error), 0)
                .show();
    }
}
