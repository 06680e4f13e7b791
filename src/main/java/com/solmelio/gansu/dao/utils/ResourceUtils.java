package com.solmelio.gansu.dao.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The format of paid content bodies: Base64 of the UTF-8 text XORed with a repeating 32-byte pad,
 * the SHA-256 of the UTF-8 bytes of key + ":" + content id.
 */
public class ResourceUtils {
    public static final String CONTENT_KEY = "gansu.paid.content";

    /** The text of a paid body, or null when it is empty or not in that format. */
    public static String decodeContent(String id, String content, String key, String kind) {
        if (content == null || content.trim().isEmpty()) return null;
        try {
            byte[] data = Base64.decode(content.trim(), Base64.DEFAULT);
            byte[] pad = MessageDigest.getInstance("SHA-256")
                    .digest((key + ":" + id).getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < data.length; i++) {
                data[i] ^= pad[i % pad.length];
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
