package com.solmelio.gansu.common.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/** The site's look for a tab title: its special font when the site has one. */
public class ViewUtils {
    public static void styleTitleView(TextView titleView) {
        if (AppConfig.isSpecialFontEnabled()) {
            titleView.setTypeface(Typeface.createFromAsset(titleView.getContext().getAssets(), "SourceHanSerifCN-SemiBold.otf"));
            titleView.setIncludeFontPadding(false);
        }
    }

    public static void applyTitleStyle(TextView titleView) {
        styleTitleView(titleView);
    }
}
