package com.solmelio.gansu.common.utils;

import android.net.Uri;

import java.io.File;

public class FileUtils {
    /** The file name at the end of an address. */
    public static String getFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "" : name;
    }

    /** Whether the file of that address is in the folder. */
    public static boolean exists(String url, String dir) {
        return url != null && new File(dir, getFileName(url)).isFile();
    }
}
