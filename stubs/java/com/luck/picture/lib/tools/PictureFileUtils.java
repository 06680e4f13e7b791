package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

// Stand-in for PictureSelector 2.x's PictureFileUtils: clears the copies of picked files.
public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "picture_selector").listFiles();
        for (int i = 0; files != null && i < files.length; i++) files[i].delete();
    }
}
