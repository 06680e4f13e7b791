package network.okhttp.utils.http.callback;

import com.zhy.http.okhttp.callback.StringCallback;

// Stand-in for an OkHttpUtils fork's upload callback: the server's reply as text, as OkHttpUtils' StringCallback.
public abstract class UploadCallback extends StringCallback {
}
