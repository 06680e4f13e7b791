package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scrolling page of a detail screen: its body, then the related lists and the comments. */
public class CustomerScrollView extends NestedScrollView {

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
