package com.luck.picture.lib.entity;

import com.luck.picture.lib.config.PictureMimeType;

// Stand-in for PictureSelector 2.x's LocalMedia: one picked file.
public class LocalMedia {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }

    /** The kind: PictureMimeType.ofImage(), ofVideo() or ofAudio(). */
    public int getMimeType() {
        return PictureMimeType.pictureToVideo(pictureType);
    }

    /** Picks are handed on as they are, never compressed. */
    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }
}
