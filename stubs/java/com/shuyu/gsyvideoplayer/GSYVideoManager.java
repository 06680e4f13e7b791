package com.shuyu.gsyvideoplayer;

// Stand-in for GSYVideoPlayer's GSYVideoManager: the player that plays registers how to stop; releasing stops it.
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private Runnable listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public static void releaseAllVideos() {
        Runnable playing = INSTANCE.listener;
        INSTANCE.listener = null;
        if (playing != null) {
            playing.run();
        }
    }
}
