package com.solmelio.gansu.core.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid that measures all its rows, so that it can sit in a scrolling page. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
