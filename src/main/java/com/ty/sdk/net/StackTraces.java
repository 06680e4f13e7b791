/*
 * Turns a throwable and each of its causes, in order, into one string of printed stack traces;
 * null gives an empty string.
 */
package com.ty.sdk.net;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraces {
    public static String stackTraceToString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        do {
            tr.printStackTrace(pw);
            tr = tr.getCause();
        } while (tr != null);
        pw.flush();
        pw.close();
        return sw.toString();
    }
}
