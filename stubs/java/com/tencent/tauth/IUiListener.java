package com.tencent.tauth;

/**
 * Stand-in for QQ sign-in (see Tencent): the answer of a sign-in call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
