/*
 * Declares nine events, fewer than the library's callback has.
 */
package com.shuyu.gsyvideoplayer.listener;

// Stand-in for GSYVideoPlayer's player callbacks; objects[0] is the video title.
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
