package com.solmelio.gansu.common.utils;

import android.app.Application;
import android.content.Context;

/** The application's context, for code that has none at hand. */
public class AppContextHolder {
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
