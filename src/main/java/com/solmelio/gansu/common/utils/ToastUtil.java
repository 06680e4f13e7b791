/*
 * Shows short toasts through the app context from AppContextHolder, and every overload ends in
 * show(String).
 */
package com.solmelio.gansu.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    public static void show(String text) {
        // Null or empty text shows nothing, so a string resource that is empty is skipped as well.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(int resId) {
        show(AppContextHolder.getContext().getString(resId));
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }
}
