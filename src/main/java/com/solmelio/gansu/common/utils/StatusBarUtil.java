/*
 * Toggles the light-status-bar flag on the activity's decor view and keeps every other system UI
 * flag as it was.
 */
package com.solmelio.gansu.common.utils;

import android.app.Activity;
import android.view.View;

/** Light (white) or dark status-bar icons, for the colour under them. */
public class StatusBarUtil {

    public static void setLightStatusBarIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light icons, which suit a dark bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkStatusBarIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Setting the flag gives dark icons for a light bar. The flag takes effect only on API 23
        // and later.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
