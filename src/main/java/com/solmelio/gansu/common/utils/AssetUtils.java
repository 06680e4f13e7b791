/*
 * Reads a whole asset file into a UTF-8 string.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetUtils {
    /** A text file of the app's assets; "" when it can't be read. */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads in 4 KB chunks until the end of the stream; try-with-resources closes the
            // asset.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and a read error both give "", so callers cannot tell them apart
            // from an empty file.
            return "";
        }
    }
}
