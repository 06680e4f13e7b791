/*
 * A VideoView that takes whatever size its parent's measure specs give, instead of keeping the
 * video's aspect ratio.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A video view that fills its bounds, for full-screen clips. */
public class AlbumsVideoView extends VideoView {
    public AlbumsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 returns the spec's size for AT_MOST and EXACTLY, so the view fills
        // the space it is offered. Under UNSPECIFIED the size is 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
