package com.solmelio.gansu.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;

/** Fills each banner page with its picture, its corners rounded by radius dp when round. */
public class SBannerGlideLoader extends BannerGlideLoader {
    private final boolean round;
    private final int radius;

    public SBannerGlideLoader(boolean round, int radius) {
        super(round);
        this.round = round;
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.loadCoverImage(0, context, imageView, (String) path, round ? radius : 0);
    }
}
