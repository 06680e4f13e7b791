package com.solmelio.module_sxpolitics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling body of the question detail. */
public class SXCustomerScrollView extends ScrollView {
    public SXCustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
