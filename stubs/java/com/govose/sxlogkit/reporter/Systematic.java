package com.govose.sxlogkit.reporter;

import android.content.Context;

/** Stand-in for the govose SDK's app-lifecycle and user events. */
public class Systematic extends SmcicLogger.Section {
    Systematic(SmcicLogger logger) {
        super(logger);
    }

    public void AppStart(Object... a) { logger.record("AppStart", a); }
    public void AppEnd(Object... a) { logger.record("AppEnd", a); }
    public void AppViewScreen(Object... a) { logger.record("AppViewScreen", a); }
    public void SetUserInfo(Object... a) { logger.record("SetUserInfo", a); }

    public static void cleanUserInfo(Context context) {
        SmcicLogger.getInstance(context).record("cleanUserInfo", new Object[0]);
    }
}
