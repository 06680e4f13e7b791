package com.solmelio.gansu.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since the epoch, as text. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** A "yyyy-MM-dd HH:mm:ss" time; now for one that can't be read. */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /**
     * A publish time as a list shows it: "刚刚", "n分钟前", "n小时前" within a day, else the date
     * (with the time when withTime).
     */
    public static String formatTime(String text, boolean withTime) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        long minutes = (System.currentTimeMillis() - parseDate(text).getTime()) / 60000;
        if (minutes >= 0 && minutes < 1) {
            return "刚刚";
        } else if (minutes >= 0 && minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes >= 0 && minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).format(parseDate(text));
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from an hour. */
    public static String formatDuration(int seconds) {
        return seconds >= 3600 ? String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
