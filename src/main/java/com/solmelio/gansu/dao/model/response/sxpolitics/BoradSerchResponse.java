package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

public class BoradSerchResponse extends CommonResponse {
    private BoradListResponse.DataBeanX data;

    public BoradListResponse.DataBeanX getData() {
        return data;
    }

    public void setData(BoradListResponse.DataBeanX data) {
        this.data = data;
    }
}
