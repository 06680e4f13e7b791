/*
 * Builds a bottom-bar entry in code. It is a vertical, centred LinearLayout with a 24dp square
 * ImageView on top and an 11sp TextView below, whose text comes from the foot list entry at
 * position. The three views are public fields, and no image is set on iconView in this class.
 */
package com.solmelio.gansu.main.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.dao.model.response.config.AppTheme;

/**
 * One entry of the bottom bar: its icon over its name.
 */
public class NavItemHolder {
    public final LinearLayout contentView;
    public final ImageView iconView;
    public final TextView titleView;

    public NavItemHolder(Context context, int position, AppTheme theme, int currentPosition) {
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        contentView.addView(iconView, new LinearLayout.LayoutParams(DensityUtil.dip2px(24), DensityUtil.dip2px(24)));
        titleView = new TextView(context);
        // The unit is given explicitly as sp, so the text size follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(theme.getFootList().get(position).getName());
        // Only the entry whose position equals currentPosition starts selected, so any state-list
        // colour on the text marks it as the active tab.
        titleView.setSelected(position == currentPosition);
        contentView.addView(titleView);
    }
}
