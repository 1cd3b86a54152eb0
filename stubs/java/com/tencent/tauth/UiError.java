package com.tencent.tauth;

/**
 * Stand-in for QQ sign-in (see Tencent): an error of a sign-in call.
 */
public class UiError {
    /**
     * Only errorDetail here, where the QQ SDK's UiError also has errorCode and errorMessage.
     */
    public String errorDetail;
}
