/*
 * Tab title that keeps its parent's enter and leave handling and also scales itself, by the same
 * factor on both axes, between MIN_SCALE and full size as the pager moves.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** A tab title that grows as it becomes the selected one and shrinks as it leaves. */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Size of a title that is fully out of selection, where 1 is full size.
     */
    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows linearly from 0.75 at enterPercent 0 to 1 at 1, so halfway gives 0.875.
        scale(MIN_SCALE + (1 - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: 1 at leavePercent 0, down to 0.75 at 1.
        scale(1 - (1 - MIN_SCALE) * leavePercent);
    }

    private void scale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
