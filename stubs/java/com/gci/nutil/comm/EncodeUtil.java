package com.gci.nutil.comm;

import android.util.Base64;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): encodes bytes (a password before it
 * is sent) as Base64 text.
 */
public class EncodeUtil {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
