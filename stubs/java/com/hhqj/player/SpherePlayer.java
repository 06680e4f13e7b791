package com.hhqj.player;

import android.app.Activity;

// Stand-in for the 360° video player: its surface shows, nothing is decoded, so play and stop change nothing.
public class SpherePlayer {
    public SpherePlayer(SphereSurfaceView surface) {
    }

    public void setEventListener(EventListener listener) {
    }

    public void setGyroEnable(boolean enable, Activity activity) {
    }

    public void play(String url) {
    }

    public void stop() {
    }

    public interface EventListener {
        void onError(int category, String message);
    }
}
