/*
 * Hashes text with SHA-256 and returns 64 uppercase hex characters, two per digest byte.
 */
package com.ty.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HashUtil {
    /** SHA-256 of the UTF-8 text, as hex. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02X keeps leading zeros, so 0x0A becomes "0A", and shows a negative byte unsigned,
            // so -1 becomes "FF".
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
