/*
 * Configures the banner library's IndicatorView once, in the constructor, through a chain of
 * setters.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.to.aboomy.banner.IndicatorView;

/** The banner's page marks as short red dashes, the current one longer. */
public class DashIndicatorView extends IndicatorView {

    public DashIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The unselected colour is the selected red #FF4D4D with alpha 0x6A, about 42% opaque.
        setIndicatorStyle(3).setIndicatorRatio(2.0F).setIndicatorRadius(1.5F)
                .setIndicatorSelectedRatio(3.0F).setIndicatorSelectedRadius(1.5F)
                .setIndicatorColor(Color.parseColor("#6AFF4D4D")).setIndicatorSelectorColor(Color.parseColor("#FF4D4D"))
                .setIndicatorSpacing(3.0F);
    }
}
