package com.gci.nutil.comm;

import java.util.regex.Pattern;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): input checks. A phone number is an
 * 11-digit mainland mobile number; legal text holds letters, digits, CJK characters, spaces and
 * the marks . _ - @.
 */
public class TextChecker {
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern LEGAL = Pattern.compile("[\\p{L}\\p{N} ._\\-@]*");

    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isLegalText(String text) {
        return text != null && LEGAL.matcher(text).matches();
    }
}
