/*
 * OldBaseActivity creates one of these for itself in its constructor and keeps it as
 * navigationCallback.
 */
package belneza.com.cn.ui.traffic;

import com.gci.nutil.base.callback.ActionCallback;

/**
 * Callback whose action runs the activity's goBack.
 */
class FinishCallback implements ActionCallback {
    final OldBaseActivity activity;

    FinishCallback(OldBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.goBack();
    }
}
