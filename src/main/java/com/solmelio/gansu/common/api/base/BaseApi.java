/*
 * Base for API classes: keeps the Context and ApiConfig given at construction in protected fields
 * for subclasses to use.
 */
package com.solmelio.gansu.common.api.base;

import android.content.Context;

import com.solmelio.gansu.common.api.request.ApiConfig;

public class BaseApi {
    protected Context context;
    protected ApiConfig apiConfig;

    public BaseApi(Context context, ApiConfig apiConfig) {
        this.context = context;
        this.apiConfig = apiConfig;
    }
}
