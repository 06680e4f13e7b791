package org.xutils.image;

import android.widget.ImageView;

// Stand-in for xUtils3's ImageOptions and its builder.
public class ImageOptions {
    /**
     * False unless set here, while xUtils3 keeps the memory cache on by default, so a builder that
     * never calls setUseMemCache skips it only in this stub.
     */
    private boolean useMemCache;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;
    private int loadingDrawableId;
    private int failureDrawableId;

    public boolean isUseMemCache() {
        return useMemCache;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public int getLoadingDrawableId() {
        return loadingDrawableId;
    }

    public int getFailureDrawableId() {
        return failureDrawableId;
    }

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        public Builder setUseMemCache(boolean useMemCache) {
            options.useMemCache = useMemCache;
            return this;
        }

        public Builder setImageScaleType(ImageView.ScaleType scaleType) {
            options.imageScaleType = scaleType;
            return this;
        }

        public Builder setLoadingDrawableId(int id) {
            options.loadingDrawableId = id;
            return this;
        }

        public Builder setFailureDrawableId(int id) {
            options.failureDrawableId = id;
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}
