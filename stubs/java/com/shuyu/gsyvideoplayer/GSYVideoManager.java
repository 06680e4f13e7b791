package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

// Stand-in for GSYVideoPlayer's manager: holds the mute setting of the players and the one that plays.
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;
    private GSYVideoView listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    /** Stops the player that plays. */
    public static void releaseAllVideos() {
        if (INSTANCE.listener != null) INSTANCE.listener.release();
        INSTANCE.listener = null;
    }

    /** Whether a player fills the activity's window. */
    public static boolean isFullState(Activity activity) {
        return fullPlayer(activity) != null;
    }

    /** Leaves the full-window player of the activity, if one is shown. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer full = context instanceof Activity ? fullPlayer((Activity) context) : null;
        if (full == null) return false;
        full.getBackButton().performClick();
        return true;
    }

    public static void onPause() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.listener != null && INSTANCE.listener.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) INSTANCE.listener.onVideoResume();
    }

    private static StandardGSYVideoPlayer fullPlayer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) content.getChildAt(i)).isIfCurrentIsFullscreen()) {
                return (StandardGSYVideoPlayer) content.getChildAt(i);
            }
        }
        return null;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
