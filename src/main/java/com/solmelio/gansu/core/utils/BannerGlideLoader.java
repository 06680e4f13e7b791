package com.solmelio.gansu.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;

/** Fills each banner page with its picture, cropped to the page, with rounded corners if asked. */
public class BannerGlideLoader extends com.youth.banner.loader.ImageLoader {
    private boolean round;

    public BannerGlideLoader(boolean round) {
        this.round = round;
    }

    public void setRound(boolean round) {
        this.round = round;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.loadImage(round ? 2 : 0, context, imageView, (String) path);
    }
}
