package com.solmelio.gansu.dao.utils;

import android.graphics.Color;
import android.widget.TextView;

import com.solmelio.gansu.dao.helper.ContentCacheManager;

/**
 * Greys the title of a content the user has already opened.
 */
public class ReadStatusUtils {

    public static void setReadStatus(TextView title, String id) {
        title.setTextColor(ContentCacheManager.getInstance().isRead(id) ? Color.GRAY : Color.parseColor("#333333"));
    }
}
