package com.solmelio.gansu.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * The tags of a news row ("VR,独家"), one small label each.
 */
public class TagUtils {
    private static final TagUtils INSTANCE = new TagUtils();

    public static TagUtils getInstance() {
        return INSTANCE;
    }

    /** Shows the tags of tally when show is set; clears the row otherwise. */
    public void setTag(FlexboxLayout layout, boolean show, Context context, String tally) {
        layout.removeAllViews();
        if (!show || TextUtils.isEmpty(tally)) {
            return;
        }
        for (String tag : tally.split(",")) {
            TextView label = new TextView(context);
            label.setText(tag);
            label.setTextSize(10);
            label.setTextColor(Color.parseColor("#C0392B"));
            label.setPadding(6, 0, 6, 0);
            layout.addView(label);
        }
    }
}
