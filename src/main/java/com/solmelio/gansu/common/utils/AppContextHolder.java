/*
 * Gives static helpers the application context; it is null until BaseApplication.onCreate has run.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseApplication;

public class AppContextHolder {
    public static Context getContext() {
        return BaseApplication.instance();
    }
}
