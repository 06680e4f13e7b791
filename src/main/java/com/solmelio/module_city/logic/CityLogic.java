/*
 * Runs one request of the city service from a bundle. The bundle holds the param object under
 * "logic_param_key", the path under "city_path", the reply class name under "city_type" and an
 * optional file path under "city_file". execute loads the reply class by name and posts the params
 * as a form map, or as a file upload when a file path is given.
 */
package com.solmelio.module_city.logic;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;

/** One request of the city service: the path, reply type and method that the city presenter put in the bundle. */
public class CityLogic extends BaseHttpLogic {
    public CityLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected BaseResponse execute() {
        BaseParam params = getParams("logic_param_key");
        ApiRequest request = new ApiRequest(bundle.getString("city_path"), ApiConfig.create(context));
        Class<? extends BaseResponse> type;
        try {
            // The name must match a class present in the app; if it does not, the request fails
            // with IllegalStateException. The cast to a BaseResponse subclass is not checked here.
            type = (Class<? extends BaseResponse>) Class.forName(bundle.getString("city_type"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String file = bundle.getString("city_file");
        // With a file path, the map is sent with the file as a multipart part named "file"
        // (POSTFILE). Without one, it is a plain POST of the map.
        if (file != null) {
            return request.execute(type, HttpMethod.POSTFILE, params.getMap(), request.createPart("file", new File(file)));
        }
        return request.execute(type, HttpMethod.POST, params.getMap());
    }
}
