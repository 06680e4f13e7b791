/*
 * Parses colour strings with black as the fallback, judges whether a colour is light, and looks up
 * resource ids by name in the app's package.
 */
package com.solmelio.gansu.common.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {
    /** A colour such as "#e9252c"; black for an empty or unreadable one. */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        try {
            // trim lets " #e9252c " pass; Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a
            // known colour name.
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public static boolean isLightColor(int color) {
        // Perceived brightness from 0 to 255, e.g. white gives 255 and #e9252c gives 0.299*233 +
        // 0.587*37 + 0.114*44 ≈ 96.4, which is not light.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        // A fully transparent colour never counts as light, whatever its RGB values.
        return Color.alpha(color) > 0 && luminance >= 192;
    }

    public static int getDrawableId(String name) {
        return getResId(name, "drawable");
    }

    public static int getMipmapId(String name) {
        return getResId(name, "mipmap");
    }

    private static int getResId(String name, String type) {
        if (TextUtils.isEmpty(name)) {
            // getIdentifier also returns 0 for an unknown name, so callers only need to check for
            // 0.
            return 0;
        }
        return AppContextHolder.getContext().getResources()
                .getIdentifier(name, type, AppContextHolder.getContext().getPackageName());
    }
}
