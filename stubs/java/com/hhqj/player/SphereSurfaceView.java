package com.hhqj.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

// Stand-in for the 360° player's surface.
public class SphereSurfaceView extends SurfaceView {
    public SphereSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
