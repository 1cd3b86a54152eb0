package com.gci.nutil;

import java.nio.charset.Charset;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): turns the text a QR code holds into
 * its bytes (UTF-8). A missing text throws, as a code that can't be read.
 */
public class CodeUtil {
    public static byte[] decode(String text) {
        if (text == null) {
            throw new IllegalArgumentException("no code");
        }
        return text.getBytes(Charset.forName("UTF-8"));
    }
}
