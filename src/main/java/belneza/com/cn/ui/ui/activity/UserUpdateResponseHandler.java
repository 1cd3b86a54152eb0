/*
 * Receives the outcome of each updateUser request and hands a matching task to the activity
 * through runCallback. It uses UpdateSuccessTask on success, UpdateFailTask on a failure reply and
 * UpdateNetworkErrorTask on an exception.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class UserUpdateResponseHandler extends GsonHttpResponseHandler {
    final UserActivity activity;

    UserUpdateResponseHandler(UserActivity activity, Class<?> responseType) {
        super(responseType);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        handleUpdateResponse((ResponseBase) response);
    }

    @Override
    public void onFail(ResponseBase response) {
        activity.runCallback(new UpdateFailTask(this));
    }

    @Override
    public void onError(Exception exception) {
        activity.runCallback(new UpdateNetworkErrorTask(this));
    }

    /**
     * The response body is not read. Success alone triggers the task, which decides what to
     * refresh from changeType.
     */
    public void handleUpdateResponse(ResponseBase uname) {
        activity.runCallback(new UpdateSuccessTask(this));
    }
}
