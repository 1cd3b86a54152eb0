package com.gci.nutil.net;

import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.net.request.HttpRequester;
import com.gci.nutil.net.request.HttpResponseCallback;

import java.util.Collections;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): the HTTP base of the controllers.
 * sendMessage POSTs through HttpRequester with the timeout given to the constructor; with an
 * activity it shows the loading dialog until the answer, and a token goes out as a header.
 */
public class HttpController {
    private final int timeout;

    public HttpController(int timeout, int retryCount, boolean isRender) {
        this.timeout = timeout;
    }

    public void sendMessage(String url, Object body, final BaseActivity activity,
                            final HttpResponseCallback callback, String token) {
        if (activity != null) {
            LoadingDialog.getInstance().show("", activity, null);
        }
        new HttpRequester().request(url, body, new HttpResponseCallback() {
            @Override
            public void OnTimeOutComfireCancel() {
                callback.OnTimeOutComfireCancel();
            }

            @Override
            public void OnReponse(int responseCode, String responseMessage) {
                callback.OnReponse(responseCode, responseMessage);
            }

            @Override
            public boolean OnHttpError(Exception error) {
                return callback.OnHttpError(error);
            }

            @Override
            public boolean OnComplete() {
                if (activity != null) {
                    activity.dismissLoading();
                }
                return callback.OnComplete();
            }
        }, timeout, token == null ? null : Collections.singletonMap("token", token));
    }
}
