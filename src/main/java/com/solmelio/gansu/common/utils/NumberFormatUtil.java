package com.solmelio.gansu.common.utils;

/**
 * Counts for display: 12345 gives "1.2万". Text that is no number stays as it is.
 */
public class NumberFormatUtil {
    public static String format(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", count / 10000.0);
    }

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        try {
            return format(Long.parseLong(text.trim()));
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /** A password's rule: letters and digits only, with at least one of each. */
    public static boolean containsNumberAndLetter(String text) {
        return text != null && text.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]+");
    }
}
