package com.solmelio.module_city.response;

import com.solmelio.gansu.common.base.BaseResponse;

/** A reply of the city service. */
public class CityBaseResponse extends BaseResponse {

    public boolean isSuccess() {
        return _success;
    }
}
