/*
 * Sets a view's layout width and height from the screen width. Every public method, whatever its
 * name or view type, ends in the same private size routine, and the shared instance holds no
 * state.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes picture and video views to the screen: a row of count views, less a margin in dp, each of
 * the given shape ("16:9").
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void setVideoRatio(Context context, View view, int count, String ratio, float marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    public void setImageRatio(Context context, ImageView view, int count, String ratio, int marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    public void setCoverRatio(Context context, ImageView view, int count, String ratio, int marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    public void setViewRatio(Context context, View view, int count, String ratio, float marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    public void resizeView(Context context, View view, int count, String ratio, float marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    public void setViewSize(Context context, View view, int count, String ratio, float marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    public void resizeImageView(Context context, ImageView view, int count, String ratio, int marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    public void setImageSize(Context context, ImageView view, int count, String ratio, int marginDp) {
        size(context, view, count, ratio, marginDp);
    }

    /** A square of the screen width divided by parts. */
    public void setImageSize(Context context, ImageView view, int parts) {
        size(context, view, parts, "1:1", 0);
    }

    private static void size(Context context, View view, int count, String ratio, float marginDp) {
        String[] shape = ratio.split(":");
        // The screen width less the margin in pixels is split among count views, and a count of 0
        // or less counts as 1. Example: a 1080 px screen with a 30 dp margin at density 3 (90 px)
        // and count 2 gives (1080 - 90) / 2 = 495.
        int width = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(marginDp)) / Math.max(count, 1);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has no layout params yet gets plain ViewGroup params, and both their sizes
        // are overwritten just below.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, 0);
        }
        params.width = width;
        // The ratio is read as width:height, so "16:9" at width 495 gives 495 * 9 / 16 = 278 after
        // integer division. A ratio with no colon or with a non-number part throws, and a first
        // part of 0 divides by zero.
        params.height = width * Integer.parseInt(shape[1]) / Integer.parseInt(shape[0]);
        view.setLayoutParams(params);
    }
}
