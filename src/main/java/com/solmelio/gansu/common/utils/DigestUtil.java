/*
 * Hashes the UTF-8 bytes of a text with a named MessageDigest algorithm and spells each byte as
 * two hex digits; digest fixes the algorithm to SHA-256, and EncryptUtil uses the package-level
 * hex for MD5.
 */
package com.solmelio.gansu.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The SHA-256 digest of a text, in lower-case hex.
 */
public class DigestUtil {

    public static String digest(String text) {
        return hex("SHA-256", text);
    }

    static String hex(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps the leading zero and prints a negative byte as unsigned, so 0x0a
                // gives "0a", -1 gives "ff", and each byte adds exactly two characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name or a null text, gives an empty string
            // instead of an exception.
            return "";
        }
    }
}
