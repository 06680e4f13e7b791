/*
 * Subclass of SmartRefreshLayout that adds no behaviour and offers only the constructor a layout
 * file uses to inflate it.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The app's pull-to-refresh layout. */
public class SXRefreshLayout extends SmartRefreshLayout {

    public SXRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
