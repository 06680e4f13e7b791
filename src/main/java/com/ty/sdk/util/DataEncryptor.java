/*
 * Reads and writes the SDK's settings in a private SharedPreferences file named by the caller, and
 * supplies small facts for a request: a text's UTF-8 bytes, the app's label and the device's first
 * IPv4 address that is not a loopback one.
 */
package com.ty.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The SDK's stored settings, and the bytes of a body to send. */
public class DataEncryptor {

    /**
     * The default's runtime class picks the getter, so the default decides the stored type: a
     * default of 0 reads an int, and a null or String default reads a string. A key stored under
     * another type makes SharedPreferences throw ClassCastException.
     */
    public static Object get(Context context, String spName, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        // Any other default, such as a Double, is turned into its text and read as a string.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(Context context, String spName, String key, String value) {
        // apply writes to disk in the background, but get in this process sees the new value at
        // once.
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** The first IPv4 address of this device that is not a loopback one, or "". */
    public static String getClientIp() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, so on a
            // device with several addresses that order decides which one comes back; any
            // exception, such as a SocketException, ends the search with "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
