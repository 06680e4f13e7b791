package org.xutils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;

// Stand-in for xUtils3's ImageManager: binds a picture to a view through Glide, with the options' placeholders.
public class ImageManager {
    public void bind(ImageView view, String url, ImageOptions options, Callback.CommonCallback<Drawable> callback) {
        // The view takes the image scale type before loading, so the loading and failure drawables
        // are shown with it too; xUtils3 gives placeholders their own scale type.
        view.setScaleType(options.getImageScaleType());
        Glide.with(view).load(url).placeholder(options.getLoadingDrawableId()).error(options.getFailureDrawableId())
                .skipMemoryCache(!options.isUseMemCache())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
                        callback.onError(e, false);
                        callback.onFinished();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean first) {
                        callback.onSuccess(resource);
                        callback.onFinished();
                        return false;
                    }
                }).into(view);
    }
}
