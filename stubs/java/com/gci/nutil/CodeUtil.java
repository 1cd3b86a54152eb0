package com.gci.nutil;

import java.util.Base64;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): reads the text a QR code holds as
 * the Base64 that EncodeUtil writes. A missing text, or one that isn't Base64, throws, as a code
 * that can't be read.
 */
public class CodeUtil {
    public static byte[] decode(String text) {
        if (text == null) {
            throw new IllegalArgumentException("no code");
        }
        return Base64.getDecoder().decode(text);
    }
}
