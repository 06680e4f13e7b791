package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads pictures through Glide; type 3 crops them to a circle. */
public class ImageLoader2 {
    public static void load(int type, Context context, ImageView view, String url) {
        Glide.with(context).load(url).apply(type == 3 ? RequestOptions.circleCropTransform() : new RequestOptions()).into(view);
    }
}
