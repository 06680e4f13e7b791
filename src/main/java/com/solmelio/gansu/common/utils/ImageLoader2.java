/*
 * Builds one Glide request per call. request picks the transform from the type code and loads the
 * model, and most public overloads differ only in what they add before into: placeholder and error
 * images, a fallback, or a custom target.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads pictures through Glide. The type gives the shape: 2 rounded corners, 3 a circle, any other
 * the picture as it is.
 */
public class ImageLoader2 {
    private static RequestBuilder<?> request(int type, Context context, Object model) {
        RequestOptions options = new RequestOptions();
        // Type 3 is checked first. Any value other than 2 or 3 keeps the empty options, which
        // apply no transform.
        if (type == 3) {
            options = RequestOptions.circleCropTransform();
        } else if (type == 2) {
            // The corner radius is 4 dp in pixels, so at density 3 the corners round by 12 px.
            options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(4)));
        }
        return Glide.with(context).load(model).apply(options);
    }

    private static void load(int type, Context context, ImageView view, Object model, int placeholder, int error) {
        request(type, context, model).placeholder(placeholder).error(error).into(view);
    }

    public static void loadImage(int type, Context context, ImageView view, String url) {
        request(type, context, url).into(view);
    }

    public static void loadImage(int type, Context context, ImageView view, String url, int placeholder, int error) {
        load(type, context, view, url, placeholder, error);
    }

    public static void loadImage(ImageView view, String url) {
        // Type 0 applies no transform, and the view's own context serves as the Glide context.
        loadImage(0, view.getContext(), view, url);
    }

    public static void load(int type, Context context, ImageView view, String url) {
        loadImage(type, context, view, url);
    }

    public static void load(int type, Context context, ImageView view, File file, int placeholder, int error) {
        load(type, context, view, (Object) file, placeholder, error);
    }

    public static void displayImage(int type, Context context, ImageView view, String url) {
        loadImage(type, context, view, url);
    }

    public static void loadStyledImage(int type, Context context, ImageView view, String url) {
        loadImage(type, context, view, url);
    }

    public static void loadCircleImage(int type, Context context, ImageView view, String url, int placeholder, int error) {
        // The type argument is ignored here, so the circle crop is always applied.
        load(3, context, view, url, placeholder, error);
    }

    /** A cover picture with its corners rounded by radius dp (0 for square ones). */
    public static void loadCoverImage(int type, Context context, ImageView view, String url, float radius) {
        // A positive radius in dp is converted to pixels and the type is ignored, so a circle crop
        // is never added on this path. A radius of 0 or less falls back to the ordinary typed
        // load.
        if (radius > 0) {
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(radius)))).into(view);
        } else {
            loadImage(type, context, view, url);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadImageWithTarget(int type, Context context, ImageView view, String url, SimpleTarget<Object> target) {
        // The raw Target cast lets a SimpleTarget typed on Object take a request whose resource
        // type is not known here. The ImageView argument is not used on this path.
        request(type, context, url).into((Target) target);
    }

    public static void loadImageWithPlaceholder(int type, Context context, ImageView view, Object model, int placeholder, int error) {
        load(type, context, view, model, placeholder, error);
    }

    public static void loadImageWithFallback(int type, Context context, ImageView view, String url, int fallback) {
        // The same resource shows when loading fails and also when the url is null, because Glide
        // uses fallback for a null model.
        request(type, context, url).error(fallback).fallback(fallback).into(view);
    }
}
