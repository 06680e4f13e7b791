package com.solmelio.gansu.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The full-page player of one short video in the vertical pager. */
public class PdmiVerticalVideoPlayer extends StandardGSYVideoPlayer {

    public PdmiVerticalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
