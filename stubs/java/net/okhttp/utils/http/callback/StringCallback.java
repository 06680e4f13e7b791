package net.okhttp.utils.http.callback;

// Stand-in for an OkHttpUtils fork's StringCallback: the same callback as OkHttpUtils'.
public abstract class StringCallback extends com.zhy.http.okhttp.callback.StringCallback {
}
