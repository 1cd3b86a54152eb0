package com.tencent.connect.auth;

/**
 * Stand-in for QQ sign-in (see com.tencent.tauth.Tencent): the signed-in account's token.
 */
public class QQToken {
    public final String openId;

    public QQToken(String openId) {
        this.openId = openId;
    }
}
