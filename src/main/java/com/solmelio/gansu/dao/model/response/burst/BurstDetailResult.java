/*
 * Wraps one BurstBean under data on top of CommonResponse; getData returns null until setData
 * runs.
 */
package com.solmelio.gansu.dao.model.response.burst;

import com.solmelio.gansu.common.base.CommonResponse;

public class BurstDetailResult extends CommonResponse {
    private BurstBean data;

    public BurstBean getData() {
        return data;
    }

    public void setData(BurstBean data) {
        this.data = data;
    }
}
