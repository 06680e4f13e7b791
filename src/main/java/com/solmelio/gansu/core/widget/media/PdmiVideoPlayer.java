/*
 * Extends the GSY standard player with extra child views built in code. A cover image sits in its
 * own container behind the player's views. A total-time label and a horizontal progress bar sit at
 * the bottom, and a hidden share icon sits at the top end. Callers load the cover through the
 * loader methods and set flags such as audio before playback; startPlayLogic then decides whether
 * the cover stays. A listener attached to each full-screen copy reports when that copy is closed.
 */
package com.solmelio.gansu.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solmelio.gansu.common.utils.ImageLoader2;

/**
 * The app's video player: the standard player with a cover picture over its surface (kept while
 * an audio stream plays), the video's length, a progress bar, and a live mode without them.
 */
public class PdmiVideoPlayer extends StandardGSYVideoPlayer {
    private FrameLayout surfaceContainer;
    private ImageView coverImage;
    private TextView tvTotalTime;
    private ProgressBar progressView;
    private ImageView shareImg;
    private OnReturnNormalListener returnNormalListener;
    /**
     * Read only in startPlayLogic, and false by default, so the cover is hidden once playback
     * starts unless setAudio(true) came first.
     */
    private boolean audio;

    /** Told when the full-screen copy of this player is closed. */
    public interface OnReturnNormalListener {
        void onReturnNormal();
    }

    public PdmiVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public PdmiVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        surfaceContainer = new FrameLayout(context);
        // Index 0 puts the container first among the children, so it is drawn under every view the
        // standard player already added.
        addView(surfaceContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        surfaceContainer.addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvTotalTime = new TextView(context);
        tvTotalTime.setTextColor(Color.WHITE);
        addView(tvTotalTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        shareImg = new ImageView(context);
        shareImg.setImageResource(android.R.drawable.ic_menu_share);
        // Stays hidden until a caller gets it through getShareImg and changes its visibility.
        shareImg.setVisibility(View.GONE);
        addView(shareImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public ImageView getShareImg() {
        return shareImg;
    }

    public void setReturnNormalListener(OnReturnNormalListener listener) {
        returnNormalListener = listener;
    }

    @Override
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        StandardGSYVideoPlayer full = super.startWindowFullscreen(context, actionBar, statusBar);
        // When super returns null, no listener is attached and null is passed back.
        if (full != null) {
            full.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The listener removes itself before it calls out, so each full-screen copy
                    // reports at most once, even if it is attached and detached again.
                    full.removeOnAttachStateChangeListener(this);
                    if (returnNormalListener != null) returnNormalListener.onReturnNormal();
                }
            });
        }
        return full;
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // This is set after super, so the cover's state when start returns is decided here: it is
        // visible only when setAudio(true) came before this call.
        coverImage.setVisibility(audio ? View.VISIBLE : View.GONE);
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public FrameLayout getSurface_container() {
        return surfaceContainer;
    }

    public TextView getTvTotalTime() {
        return tvTotalTime;
    }

    public void loadCoverImage(String url, int placeholder) {
        // Only the leading argument differs from loadCoverImageRound, and the one placeholder
        // fills both placeholder arguments.
        ImageLoader2.loadImageWithPlaceholder(0, getContext(), coverImage, url, placeholder, placeholder);
    }

    public void loadCoverImageRound(String url, int placeholder) {
        ImageLoader2.loadImageWithPlaceholder(2, getContext(), coverImage, url, placeholder, placeholder);
    }

    /** A channel's cover, shown whole in the player. */
    public void loadRftCoverImage(String url, int placeholder) {
        // The scale type is not reset, so later cover loads on this player also show the picture
        // whole instead of cropped.
        coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        loadCoverImage(url, placeholder);
    }

    public void setPlayerImage(String url) {
        ImageLoader2.loadImage(0, getContext(), coverImage, url);
    }

    /** An audio stream keeps the cover over the player while it plays. */
    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void hideFullUi() {
        getFullscreenButton().setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        // Both the inherited mTitle field and the visible title text are set, which keeps the two
        // the same.
        mTitle = title;
        getTitleTextView().setText(title);
    }

    /** A live stream has no length. */
    public void setLive(boolean live) {
        // Only the length label is hidden; the progress bar has its own show and hide methods.
        tvTotalTime.setVisibility(live ? View.GONE : View.VISIBLE);
    }

    public void showProgressView() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgressView() {
        progressView.setVisibility(View.GONE);
    }
}
