/*
 * Installs one process-wide handler for uncaught exceptions that reports each crash through
 * TyStaticUtil and then passes it to the default handler that was in place before. init must run
 * exactly once: it saves the previous handler and then registers this one, and every crash it sees
 * is forwarded to that saved handler.
 */
package com.solmelio.gansu.core.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.core.stat.TyStaticUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.Thread.UncaughtExceptionHandler;

/**
 * @Describe 未捕获异常处理
 */
public class ExceptionHelper implements UncaughtExceptionHandler {

    /**
     * Handler that was the default before init; crashes are forwarded to it.
     */
    private UncaughtExceptionHandler mDefaultHandler;
    private static volatile ExceptionHelper INSTANCE;

    private ExceptionHelper() {

    }

    public static ExceptionHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (ExceptionHelper.class) {
                if (INSTANCE == null) {
                    synchronized (ExceptionHelper.class) {
                        INSTANCE = new ExceptionHelper();
                    }
                }
            }
        }
        return INSTANCE;
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        final Writer writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.close();
        final String result = writer.toString();
        Log.e("TAG",result);
        return true;
    }

    /**
     * app重启
     *
     */
    private void restartApp() {
        Intent intent = BaseApplication.instance().getPackageManager().getLaunchIntentForPackage(BaseApplication.instance().getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(BaseApplication.instance(), 0, intent, 0);
        AlarmManager mgr = (AlarmManager) BaseApplication.instance().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
        System.exit(0);
    }

    public void init() {
        // The old handler has to be read before this one is set, or the saved handler would be
        // this instance.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The exception is reported by cause and message first, as the previous handler may end
        // the process, and then goes to that handler. When no previous handler was saved, nothing
        // happens at all.
        if (mDefaultHandler != null) {
            // getCause may be null, and then String.valueOf sends the text null; the message may
            // be null as well.
            TyStaticUtil.formException(String.valueOf(e.getCause()),e.getMessage());
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
