package network.http.client.request.callback;

import com.zhy.http.okhttp.callback.StringCallback;

// Stand-in for an OkHttp wrapper's text callback: the same callback as OkHttpUtils' StringCallback.
public abstract class StringResponseCallback extends StringCallback {
}
