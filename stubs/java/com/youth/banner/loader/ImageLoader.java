package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

// Stand-in for Banner 1.x's image loader: the app's loaders fill each page's ImageView.
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
