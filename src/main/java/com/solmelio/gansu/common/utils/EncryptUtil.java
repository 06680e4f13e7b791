package com.solmelio.gansu.common.utils;

/**
 * One-way encoding of passwords and request signs: the MD5 of the text, in lower-case hex.
 */
public class EncryptUtil {

    public static String encrypt(String text) {
        return md5(text);
    }

    public static String md5(String text) {
        return DigestUtil.hex("MD5", text);
    }
}
