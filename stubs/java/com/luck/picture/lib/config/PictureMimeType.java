package com.luck.picture.lib.config;

// Stand-in for PictureSelector 2.x's PictureMimeType: media kinds as ints.
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a MIME type such as "video/mp4": image 1, video 2, audio 3. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return ofImage();
        if (pictureType.startsWith("video")) return ofVideo();
        if (pictureType.startsWith("audio")) return ofAudio();
        return ofImage();
    }
}
