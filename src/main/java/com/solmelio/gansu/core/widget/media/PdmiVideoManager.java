package com.solmelio.gansu.core.widget.media;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** The app's video manager: one video plays at a time. */
public class PdmiVideoManager extends GSYVideoManager {
}
