/*
 * Turns a city request into a Bundle for BasePresenter.requestData and routes the reply back to a
 * single listener. request() writes the logic class (CityLogic), the parameters, the path, the
 * response class name and an optional file under fixed keys. handleReplyData reads the path back
 * under the same key and the reply object under "ret", then passes both to onResult. start and
 * stop forward to the base presenter's lifecycle hooks with the stored context.
 */
package com.solmelio.module_city.persenter;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.params.BaseParam;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.module_city.logic.CityLogic;

/** Requests of the city service; each reply goes to the listener with the path it answers. */
public class CityPresenter extends BasePresenter {
    /**
     * Each path is passed to request() and comes back as the path argument of onResult, so a
     * shared listener can compare against these constants.
     */
    public static final String DETAIL = "intracityapi/content/detail";
    public static final String FILL = "intracityapi/content/fill";
    public static final String LIKE = "intracityapi/content/like";
    public static final String COLLECT = "intracityapi/content/collect";
    public static final String DELETE = "intracityapi/content/delete";
    public static final String DELETE_LIFT = "intracityapi/lift/delete";
    public static final String COMMENTS = "intracityapi/comment/list";
    public static final String COMMENT_ADD = "intracityapi/comment/add";
    public static final String LABELS = "intracityapi/tag/list";
    public static final String LIST = "intracityapi/content/list";
    public static final String PUBLISH = "intracityapi/content/publish";
    public static final String UPLOAD = "intracityapi/upload";

    private final OnResultListener listener;

    public interface OnResultListener {
        void onResult(String path, BaseResponse response);
    }

    public CityPresenter(Context context, OnResultListener listener) {
        super(context);
        this.listener = listener;
    }

    public void start() {
        onStart(context);
    }

    public void stop() {
        onStop(context);
    }

    /**
     * Same as the four-argument form with a null file, so no file part is sent.
     */
    public void request(String path, BaseParam params, Class<? extends BaseResponse> type) {
        request(path, params, type, null);
    }

    /** With a file, the file goes up as the part "file". */
    public void request(String path, BaseParam params, Class<? extends BaseResponse> type, String file) {
        Bundle bundle = new Bundle();
        bundle.putString("request_logic", CityLogic.class.getName());
        bundle.putParcelable("logic_param_key", params);
        bundle.putString("city_path", path);
        // The response class travels by its binary name, e.g. CityLabelResponse.class becomes
        // "com.solmelio.module_city.response.CityLabelResponse".
        bundle.putString("city_type", type.getName());
        bundle.putString("city_file", file);
        requestData(bundle);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        // "city_path" must match the key request() writes; the reply object is expected under
        // "ret".
        listener.onResult(data.getString("city_path"), data.getParcelable("ret"));
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClassName, T response) {
    }
}
