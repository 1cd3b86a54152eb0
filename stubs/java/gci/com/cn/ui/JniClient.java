package gci.com.cn.ui;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Stand-in for the native signing library: the signature of a request is the SHA-1 of its text
 * in the given charset, as 40 upper-case hex digits. The replacement server checks the same.
 */
public class JniClient {
    private static final JniClient instance = new JniClient();

    public static JniClient getInstance(Context context) {
        return instance;
    }

    public String getCharSet() {
        return "UTF-8";
    }

    public String getSignData(String param, String charSet) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(param.getBytes(charSet));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
