package com.solmelio.gansu.dao.model.response.live;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class MultLiveResult extends CommonResponse {
    private int type;
    private List<MultLiveResult> liveGroupData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MultLiveResult> liveGroupData() {
        return liveGroupData;
    }

    public void setLiveGroupData(List<MultLiveResult> liveGroupData) {
        this.liveGroupData = liveGroupData;
    }
}
