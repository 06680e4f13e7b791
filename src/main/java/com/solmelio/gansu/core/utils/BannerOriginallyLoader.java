/*
 * Loads each banner path through ImageLoader2 into a view scaled to fit inside its bounds.
 */
package com.solmelio.gansu.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;

/** Shows each banner picture as it is, uncropped. */
public class BannerOriginallyLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The path is passed as an Object, whereas the cropping loaders cast it to String.
        ImageLoader2.loadImageWithPlaceholder(0, context, imageView, path, 0, 0);
    }
}
