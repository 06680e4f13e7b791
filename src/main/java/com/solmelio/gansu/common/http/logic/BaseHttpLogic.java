package com.solmelio.gansu.common.http.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One request of a presenter. The presenter's Bundle names the logic class under "request_logic"
 * and carries its params; the logic runs on a worker thread, and the reply Bundle (the request's
 * extras, plus the result under "ret") goes back on the main thread.
 */
public abstract class BaseHttpLogic {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected final Bundle bundle;

    public BaseHttpLogic(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    /** Makes the request; runs on a worker thread. */
    protected abstract BaseResponse execute();

    protected <P extends Parcelable> P getParams(String key) {
        return bundle.getParcelable(key);
    }

    public interface ReplyListener {
        void onReply(Bundle data);
    }

    public static void start(final Context context, final Bundle request, final ReplyListener listener) {
        final String name = request.getString("request_logic");
        EXECUTOR.execute(() -> {
            BaseResponse ret;
            try {
                BaseHttpLogic logic = (BaseHttpLogic) Class.forName(name)
                        .getConstructor(Context.class, Bundle.class).newInstance(context, request);
                ret = logic.execute();
            } catch (Exception e) {
                ret = new CommonResponse();
                ret._responseCode = -1;
                ret._response = String.valueOf(e.getCause() != null ? e.getCause() : e);
            }
            final Bundle reply = new Bundle(request);
            reply.putParcelable("ret", ret);
            MAIN.post(() -> listener.onReply(reply));
        });
    }
}
