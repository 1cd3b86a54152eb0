/*
 * Turns the result of a user info request into messages for the activity's userHandler, so the
 * screen is updated on that handler's thread. Code 30 carries the user model, 41 marks a failure
 * or an empty reply, and 40 marks an exception during the request.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseUser;

class UserInfoResponseHandler extends GsonHttpResponseHandler {
    final UserActivity activity;

    UserInfoResponseHandler(UserActivity activity, Class<?> responseType) {
        super(responseType);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes that this handler was built with ResponseUser as its response type.
        handleUserResponse((ResponseUser) response);
    }

    @Override
    public void onFail(ResponseBase response) {
        Message msg = new Message();
        msg.what = 41;
        activity.userHandler.sendMessage(msg);
    }

    @Override
    public void onError(Exception exception) {
        Message msg = new Message();
        msg.what = 40;
        activity.userHandler.sendMessage(msg);
    }

    public void handleUserResponse(ResponseUser userResponse) {
        // A reply without retData counts as a failure, so the screen shows the same message as
        // onFail.
        if (userResponse.retData == null) {
            Message msg = new Message();
            msg.what = 41;
            activity.userHandler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = 30;
            // The message carries the model itself, and UserMessageHandler makes it the activity's
            // userModel.
            msg.obj = userResponse.retData;
            activity.userHandler.sendMessage(msg);
        }
    }
}
