package org.xutils;

// Stand-in for xUtils3's entry point (the library is not served): HTTP on OkHttp, images through Glide.
public final class x {
    private static final HttpManager HTTP = new HttpManager();
    private static final ImageManager IMAGE = new ImageManager();

    public static HttpManager http() {
        return HTTP;
    }

    public static ImageManager image() {
        return IMAGE;
    }
}
