/*
 * Builds its controls in code; the start button moves idle to preparing, pause to preparing, and
 * any other state to pause, firing the matching callback first. Full screen puts a new instance of
 * the same class over the activity content, sharing url, state, tag and callback, and that copy's
 * back button hands its state back and removes it.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

// Stand-in for GSYVideoPlayer's standard player: a black surface with title, back, start and full-screen controls.
public class StandardGSYVideoPlayer extends GSYVideoView implements View.OnClickListener {
    protected ImageView mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected boolean mIfCurrentIsFullscreen;
    private StandardGSYVideoPlayer fullPlayer;
    private StandardGSYVideoPlayer smallPlayer;
    private boolean thumbPlay;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mBackButton);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mStartButton.setOnClickListener(this);
        setOnClickListener(this);
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen && smallPlayer != null) smallPlayer.quitFullscreen();
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton || thumbPlay && mCurrentState == CURRENT_STATE_NORMAL) clickStart();
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mTitle);
            onVideoResume();
        } else {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle);
            onVideoPause();
        }
        mStartButton.setImageResource(isInPlayingState() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mTitleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The full-screen copy while one is shown, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    /** Shows a copy of this player over the whole activity; its back button brings this one back. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        // actionBar and statusBar are ignored here, while the library hides those bars when they
        // are true; an existing copy is returned as it is, and null comes back when unwrapping the
        // context finds no Activity.
        if (!(context instanceof Activity) || fullPlayer != null) return fullPlayer;
        try {
            fullPlayer = getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        fullPlayer.mIfCurrentIsFullscreen = true;
        fullPlayer.smallPlayer = this;
        fullPlayer.setUp(mUrl, false, mTitle);
        fullPlayer.mCurrentState = mCurrentState;
        fullPlayer.mPlayTag = mPlayTag;
        fullPlayer.mVideoAllCallBack = mVideoAllCallBack;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(fullPlayer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle);
        return fullPlayer;
    }

    void quitFullscreen() {
        if (fullPlayer == null) return;
        mCurrentState = fullPlayer.mCurrentState;
        ((ViewGroup) fullPlayer.getParent()).removeView(fullPlayer);
        fullPlayer = null;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle);
    }

    // Look of the switch to full screen, and sizing by the video's shape, which this stand-in does not animate or know.

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }
}
